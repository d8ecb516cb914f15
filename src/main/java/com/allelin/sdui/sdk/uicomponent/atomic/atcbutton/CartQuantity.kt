/*
 * Renders an editable cart quantity field for the add-to-cart stepper and keeps three copies of
 * the quantity in step: the quantity from uiState, the saved string cartQty, and the editor's
 * textFieldValue. A change in uiState flows into cartQty, which rewrites the field text and sends
 * ProductQuantityChangedIntent through onIntent when it differs from uiState. Pressing Done passes
 * the typed text through validateStepperQuantity into cartQty. A focus loss after a focus gain
 * sends one analytics intent when cartQty differs from originalQuantity. While unfocused, the
 * number animates vertically in the direction recorded by isIncreasing.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.analytics.builder.AddToCartButtonAnalyticsEvent
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data.mapToButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUi
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ButtonState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.viewmodel.AddToCartButtonViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.toCartQtyInt
import com.allelin.sdui.sdk.uicomponent.data.validateStepperQuantity
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingUnitsUiState
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper

/**
 * Results leave only through onIntent, as quantity-change and analytics intents, and
 * uiState.isKeyboardEnabled decides whether the field accepts input.
 */
@Composable
fun CartQuantity(
    modifier: Modifier = Modifier,
    uiState: AddToCartButtonUiState,
    onIntent: (intent: UiIntent) -> Unit,
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth
    val typography = LdThemeV2.typography
    // The application context supplies the accessibility description and the add-to-cart
    // announcement below.
    val context = LocalContext.current.applicationContext
    // Holds the committed quantity as a string and survives configuration changes. Each change to
    // it drives the second LaunchedEffect.
    val cartQty = rememberSaveable {
        mutableStateOf(uiState.pricingUnits.quantity.toString())
    }

    // Holds the baseline for analytics, starting at the initial uiState quantity and saved across
    // recreation. It changes only after a tracked focus loss, not when uiState changes.
    val originalQuantity = rememberSaveable {
        mutableIntStateOf(uiState.pricingUnits.quantity)
    }
    // Seeded once with the cursor after the last character, then overwritten by the cartQty effect
    // whenever the committed string changes.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                cartQty.value,
                TextRange(cartQty.value.length)
            )
        )
    }
    // Read by the animation's transitionSpec. It uses plain remember, so it returns to true after
    // recreation.
    var isIncreasing by remember {
        mutableStateOf(true)
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Mirrors focus so the decoration box can drop the animation while the user types.
    var isEditTextFocused by remember {
        mutableStateOf(value = false)
    }

    // Runs each time the incoming quantity changes. The direction is computed before cartQty is
    // overwritten, because afterwards both sides would match. For example, going from 2 to 5
    // compares 5 with the old text "2" and sets isIncreasing to true.
    LaunchedEffect(key1 = uiState.pricingUnits.quantity) {
        isIncreasing = uiState.pricingUnits.quantity > cartQty.value.toCartQtyInt()
        cartQty.value = uiState.pricingUnits.quantity.toString()
    }
    // Runs on first composition and whenever the committed string changes. It resets the editor
    // text and cursor, then reports the quantity only when it differs from uiState, so a value
    // that arrived from uiState through the first effect is not sent back as an intent.
    LaunchedEffect(key1 = cartQty.value) {
        textFieldValue = TextFieldValue(
            text = cartQty.value,
            selection = TextRange(cartQty.value.length)
        )
        if (cartQty.value.toCartQtyInt() != uiState.pricingUnits.quantity) {
            onIntent(
                AddToCartButtonViewModel.Intent.ProductQuantityChangedIntent(
                    productId = uiState.productId,
                    quantity = cartQty.value.toCartQtyInt()
                )
            )
        }
    }
    // Attached to the field so the Done action can call freeFocus on it.
    val focusRequester = remember { FocusRequester() }
    // Records that the field gained focus since the last commit. A focus loss without a prior gain
    // returns before any analytics are sent.
    var userValueChanged by remember {
        mutableStateOf(value = false)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Editing changes only textFieldValue. The Done action moves the typed number, passed
        // through validateStepperQuantity, into cartQty after hiding the keyboard and calling
        // freeFocus.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { value -> textFieldValue = value },
            modifier = Modifier
                .testTag(TestTag.ADD_TO_CART_EDIT_TEXT)
                .semantics(mergeDescendants = true) {
                    // The whole field carries one merged description, while the decoration row
                    // clears its own semantics, so screen readers hear that description instead of
                    // the row's contents.
                    contentDescription =
                        LdAccessibilityHelper.getAtcStepperQtyConDes(context)
                }
                .focusRequester(focusRequester)
                // The typed quantity is committed and tracked once the field loses focus.
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        isEditTextFocused = true
                        // Any focus gain arms the commit, whether or not the text is later edited.
                        userValueChanged = true
                    } else {
                        isEditTextFocused = false
                        if (!userValueChanged) return@onFocusChanged
                        keyboardController?.hide()
                        // The comparison uses cartQty, the value set by Done or by uiState, rather
                        // than the raw editor text.
                        cartQty.value.toCartQtyInt().let { quantity ->
                            if (originalQuantity.value != quantity) {
                                // Builds the accessibility announcement from the pricing units,
                                // the new quantity and the product title.
                                LdAccessibilityHelper.getAddedToCartAnnounce(
                                    context, uiState.pricingUnits, quantity, uiState.title,
                                )
                                onIntent(
                                    AddToCartButtonViewModel.Intent.TrackAnalyticsIntent(
                                        when {
                                            // Branch order matters: a first add from zero counts
                                            // as add-to-cart, and any other rise as an increase.
                                            // For example, 0 to 1 reports FULL_ATC_ADD_TO_CART,
                                            // while 3 to 1 reports FULL_ATC_DECREASE_QTY.
                                            originalQuantity.value == 0 && quantity == 1 -> {
                                                AddToCartButtonAnalyticsEvent.FULL_ATC_ADD_TO_CART
                                            }

                                            quantity > originalQuantity.value -> {
                                                AddToCartButtonAnalyticsEvent.FULL_ATC_INCREASE_QTY
                                            }

                                            // Checked after the increase branch, so it matches
                                            // only drops to zero, such as 3 to 0.
                                            quantity == 0 -> {
                                                AddToCartButtonAnalyticsEvent.FULL_ATC_REMOVE_FROM_CART
                                            }

                                            else -> {
                                                AddToCartButtonAnalyticsEvent.FULL_ATC_DECREASE_QTY
                                            }
                                        },
                                        quantity
                                    )
                                )
                                // Moves the baseline so the next change is measured from the
                                // quantity just reported. For example, after 2 to 4 is tracked, a
                                // later edit to 3 reports a decrease.
                                originalQuantity.value = quantity
                            }
                            // Disarms the commit even when the quantity was unchanged, so the next
                            // focus loss needs a fresh focus gain.
                            userValueChanged = false
                        }
                    }
                },
            enabled = uiState.isKeyboardEnabled,
            textStyle = typography.buttonText.copy(
                color = color.atcOnPressed,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusRequester.freeFocus()
                    cartQty.value = uiState.pricingUnits.validateStepperQuantity(
                        textFieldValue.text.toCartQtyInt(),
                    ).toString()
                }
            ),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(color.atcOnPressed),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics {

                        }
                        .width(sizing.atcFullQuantWidth)
                        .wrapContentHeight()
                        .border(
                            BorderStroke(borderWidth.borderWidthDefault, color.atcOnPressed),
                            radius.formBorderRadius,
                        )
                        .padding(spacing.spacingSp01),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // While focused, the field is drawn directly so typing is not animated.
                    // Otherwise each new textFieldValue, compared with its selection included,
                    // becomes an animation target.
                    if (!isEditTextFocused) {
                        // Slides the number up when the quantity grows and down when it shrinks.
                        AnimatedContent(
                            targetState = textFieldValue,
                            transitionSpec = {
                                if (isIncreasing) {
                                    // The lambda receives the content height, so the new number
                                    // enters from below and the old one leaves upward.
                                    slideInVertically { it } togetherWith slideOutVertically { -it }
                                } else {
                                    // The reverse of the growing case: the new number enters from
                                    // above and the old one leaves downward.
                                    slideInVertically { -it } togetherWith slideOutVertically { it }
                                }
                            },
                            label = "slideAnimation",
                        ) {
                            // The live inner field is the animated content itself, so the same
                            // editor is shown during and after the transition.
                            innerTextField()
                        }
                    } else {
                        innerTextField()
                    }
                }
            },
        )
    }
}
