/*
 * Renders a quantity stepper for a product tile: a subtract button, an editable quantity field and
 * an add button in one row. Each user change becomes Intent values passed to onIntent, usually a
 * ProductQuantityChangedIntent followed by a TrackAnalyticsIntent, plus an accessibility
 * announcement built from the pricing units. The shown quantity comes from uiState.pricingUnits,
 * while the field keeps its own saveable text that is synced back whenever that quantity changes.
 * The outer stepper handles collapsing: it requests contraction through ContractStepperIntent and
 * reports the final quantity string through onButtonContract, including when it leaves
 * composition.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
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
import androidx.compose.ui.zIndex
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.color.LdColor
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductTileAnalytics
import com.allelin.sdui.sdk.uicomponent.analytics.data.toProductTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel.Intent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.addQuantityTo
import com.allelin.sdui.sdk.uicomponent.data.subtractQuantityTo
import com.allelin.sdui.sdk.uicomponent.data.toCartQtyInt
import com.allelin.sdui.sdk.uicomponent.data.toMaxQty
import com.allelin.sdui.sdk.uicomponent.data.validateStepperQuantity
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.clickable

/**
 * Full opacity for an enabled button; both buttons use it as an animation target.
 */
const val EnabledAlpha = 1.0f
/**
 * Opacity a button fades to at its limit: quantity zero for subtract, the max quantity for add.
 */
const val DisabledAlpha = 0.2f

/**
 * Number of layout callbacks whose positions are recorded before a later position change counts as
 * movement that contracts the stepper.
 */
private const val NUMBER_OF_SKIPS = 3

/**
 * Hosts the three stepper parts and coordinates collapsing. The effect at 98 runs a small
 * handshake with the parent through isIntentSender. The layout callback contracts the stepper once
 * the row has moved relative to the root.
 */
@Composable
fun AddAndSubtractStepper(
    modifier: Modifier = Modifier,
    uiState: ProductTileUiState,
    onButtonContract: (String) -> Unit,
    isForCart: Boolean = false,
    onIntent: (Intent) -> Unit,
) {
    // These are plain locals, not remembered. Each recomposition of this function resets the skip
    // count to three and the offset to NaN, and the layout lambda below captures those fresh
    // values.
    var skipBeforeClose = NUMBER_OF_SKIPS
    // NaN marks that no position is recorded yet; the first layout callback overwrites it before
    // any comparison happens.
    var offset = Offset(Float.NaN, Float.NaN)
    // Stays true until the stepper has seen shouldContractedStepper become true once. After that,
    // a true value means the quantity must be reported.
    var isIntentSender by remember { mutableStateOf(true) }
    // Holds the quantity text handed to onButtonContract. It is refreshed only in the third branch
    // below, so until then it holds the quantity from first composition.
    var quantityString by remember { mutableStateOf(uiState.pricingUnits.quantity.toString()) }

    // Runs on entry and whenever shouldContractedStepper changes. Trace: entering with false sends
    // a contract request; the first change to true clears isIntentSender; a later false does
    // nothing; the next true reports the current quantity.
    LaunchedEffect(uiState.shouldContractedStepper) {
        if (isIntentSender && !uiState.shouldContractedStepper) {
            // Requests contraction while this stepper is still the sender, before it has observed
            // the flag as true.
            onIntent(
                Intent.ContractStepperIntent(true),
            )
        } else if (isIntentSender &&
            uiState.shouldContractedStepper
        ) {
            // The first true seen by this sender is consumed here without reporting anything.
            isIntentSender = false
        } else if (!isIntentSender && uiState.shouldContractedStepper) {
            // Re-read from the current uiState rather than the field, so the reported value
            // matches the quantity held in uiState at collapse.
            quantityString = uiState.pricingUnits.quantity.toString()
            onButtonContract(quantityString)
        }
    }

    // The constant key sets the effect up once per entry into composition; its dispose runs only
    // when the stepper leaves.
    DisposableEffect(true) {
        onDispose {
            // Reports the last stored quantity string on removal, so the parent receives a
            // quantity even if no contract transition happened.
            onButtonContract(quantityString)
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .onGloballyPositioned {
                // The first three callbacks record positions. Each later callback compares against
                // the last recorded offset, and any shift sends a contract intent again on every
                // callback while the position differs.
                if (skipBeforeClose > 0) {
                    // Record the position during the first layout passes
                    offset = it.positionInRoot()
                    skipBeforeClose--
                } else if (offset != it.positionInRoot()) {
                    // Contract the stepper once its position has moved
                    onIntent(Intent.ContractStepperIntent(true))
                }
            },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Subtract and quantity get zIndex 1 and add gets 0, so the first two draw above the add
        // button where their bounds overlap.
        SubtractButton(
            modifier = Modifier.zIndex(1f),
            uiState = uiState,
            onIntent = onIntent,
            isForCart = isForCart,
        )
        // Besides sending intents, the quantity field reports its text through onButtonContract
        // when the Done key is pressed.
        CartQuantity(
            modifier = Modifier.zIndex(1f),
            uiState = uiState,
            onButtonContract = onButtonContract,
            onIntent = onIntent,
            isForCart = isForCart,
        )
        AddButton(
            modifier = Modifier.zIndex(0f),
            uiState = uiState,
            onIntent = onIntent,
            isForCart = isForCart,
        )
    }
}

/**
 * Decrements the quantity; it is disabled and faded at zero. In cart mode it keeps full opacity
 * and relies on the disabled content color instead.
 */
@Composable
fun SubtractButton(
    modifier: Modifier = Modifier,
    uiState: ProductTileUiState,
    onIntent: (Intent) -> Unit,
    isForCart: Boolean = false,
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius

    // Zero is the lower bound here; the interval plays no part in this check.
    val isAtMin = uiState.pricingUnits.quantity == 0
    val finalTargetAlpha = if (isAtMin) DisabledAlpha else EnabledAlpha

    // Fades over 500 ms between 1.0 and 0.2 whenever isAtMin flips, instead of switching
    // instantly.
    val alpha: Float by animateFloatAsState(
        targetValue = finalTargetAlpha,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearOutSlowInEasing,
        ),
        label = "alpha",
    )

    // Starts enabled and is updated in an effect keyed on quantity, so the enabled state follows a
    // quantity change one effect run after the alpha target has changed.
    val isEnabled = remember { mutableStateOf(true) }
    LaunchedEffect(uiState.pricingUnits.quantity) {
        isEnabled.value = !isAtMin
    }
    val context = LocalContext.current.applicationContext
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both Button's onClick and the clickable modifier call onSubtractButtonPressed; the
        // modifier adds the custom accessibility click label.
        Button(
            onClick = {
                onSubtractButtonPressed(uiState, onIntent, context)
            },
            modifier = with(TestTag) {
                Modifier.testTag(TestTag.ADD_AND_SUBTRACT_STEPPER_SUB_BUTTON)
            }
                .size(sizing.atcButtonSize)
                .alpha(if (!isForCart) alpha else EnabledAlpha)
                .semantics(mergeDescendants = true) {
                    // The merged description includes the product title, so a screen reader can
                    // tell which tile's stepper this is.
                    contentDescription = LdAccessibilityHelper.getAtcStepperSubtractConDes(context, uiState.title)
                }
                .clickable(
                    enabled = isEnabled.value,
                    onClickLabel = if (uiState.pricingUnits.quantity == uiState.pricingUnits.interval) {
                        LdAccessibilityHelper.getAtcStepperSubtractLabel(context)
                    } else {
                        null
                    },
                    onClick = {
                        onSubtractButtonPressed(uiState, onIntent, context)
                    },
                ),
            enabled = isEnabled.value,
            elevation = null,
            shape = radius.borderRadiusBr05,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LdColor.Transparent,
                contentColor = if (isForCart) color.iconDefault else color.iconOnSecondary,
                disabledBackgroundColor = LdColor.Transparent,
                disabledContentColor = if (isForCart) color.iconDisabled else color.iconOnPrimary,
            ),
            contentPadding = PaddingValues(spacing.spacingSp00),
        ) {
            // The icon has no description of its own because the button's merged semantics
            // describe it.
            Icon(
                imageVector = if (uiState.pricingUnits.quantity == uiState.pricingUnits.interval) {
                    Icons.Outlined.Delete
                } else {
                    Icons.Filled.Remove
                },
                contentDescription = null,
                modifier = Modifier.size(sizing.atcIconSize),
            )
        }
    }
}

/**
 * Editable quantity in the middle of the stepper. It keeps the typed text in saveable state and
 * validates each edit against the pricing units. Changed quantities are forwarded immediately. On
 * losing focus, it compares against the last committed quantity to send analytics and build the
 * announcement.
 */
@Composable
fun CartQuantity(modifier: Modifier = Modifier,
                 uiState: ProductTileUiState,
                 onButtonContract: (String) -> Unit,
                 onIntent: (Intent) -> Unit,
                 isForCart: Boolean = false) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth
    val typography = LdThemeV2.typography
    val context = LocalContext.current.applicationContext
    // Saveable, so the text survives configuration changes; the text field is rebuilt from it in
    // the effect at 266.
    val cartQty = rememberSaveable { mutableStateOf(uiState.pricingUnits.quantity.toString()) }
    // Baseline for the focus-out comparison. It changes only at 346 after a committed edit, not
    // when the buttons change the quantity.
    val originalQuantity = rememberSaveable { mutableStateOf(uiState.pricingUnits.quantity) }
    // The cursor is placed at the end, e.g. text "12" gets selection 2..2, so typing appends
    // digits.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                cartQty.value, selection = TextRange(cartQty.value.length, cartQty.value.length),
            ),
        )
    }
    // Direction of the last quantity change, read by the slide transition below.
    var isIncreasing by remember { mutableStateOf(true) }
    LaunchedEffect(uiState.pricingUnits.quantity) {
        // Computed before cartQty is overwritten, so the old text is the base: "3" to 5 gives
        // true, "3" to 1 gives false, and equal values give false.
        isIncreasing = uiState.pricingUnits.quantity > cartQty.value.toCartQtyInt()
        cartQty.value = uiState.pricingUnits.quantity.toString()
    }
    // Runs whenever the saved text changes, whether from typing or from the sync above.
    LaunchedEffect(cartQty.value) {
        textFieldValue = TextFieldValue(
            cartQty.value,
            selection = TextRange(cartQty.value.length, cartQty.value.length),
        )
        // Text that came from uiState through the sync at 264 parses to the same value and sends
        // nothing. A typed value that differs sends a quantity change at once, before focus
        // leaves.
        if (cartQty.value.toCartQtyInt() != uiState.pricingUnits.quantity) {
            onIntent(
                Intent.ProductQuantityChangedIntent(
                    uiState.addToCartId,
                    cartQty.value.toCartQtyInt(),
                ),
            )
        }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val userValueChanged = remember { mutableStateOf(false) }
    var isEditTextFocused by remember { mutableStateOf(false) }
    val textColor = if (isForCart) color.textDefault else color.atcOnPressed
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The raw value keeps the cursor and selection. cartQty receives the validated number,
        // which then rewrites the field through the effect at 266.
        BasicTextField(
            value = textFieldValue,
            onValueChange =
            { value ->
                textFieldValue = value
                cartQty.value = uiState.pricingUnits
                    .validateStepperQuantity(textFieldValue.text.toCartQtyInt())
                    .toString()
            },
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    contentDescription =
                        LdAccessibilityHelper.getAtcStepperQtyConDes(context)
                }
                .focusRequester(focusRequester)
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        isEditTextFocused = true
                        // Any focus counts as a possible edit; the focus-out path then checks the
                        // value to decide whether anything changed.
                        userValueChanged.value = true
                    } else {
                        isEditTextFocused = false
                        // A focus loss with no focus gain since the last check is ignored, such as
                        // the initial unfocused callback.
                        if (userValueChanged.value) {
                            keyboardController?.hide() // Hide the keyboard
                            // Compares with the baseline, not with uiState. E.g. baseline 2, typed
                            // 5 sends intents; typing 5 and then back to 2 before leaving sends
                            // nothing.
                            if (originalQuantity.value != cartQty.value.toCartQtyInt()) {
                                // Builds the announcement from the pricing units, the new quantity
                                // and the product title.
                                LdAccessibilityHelper.getAddedToCartAnnounce(
                                    context,
                                    uiState.pricingUnits,
                                    cartQty.value.toCartQtyInt(),
                                    uiState.title,
                                )
                                // Sent again on blur, even though the effect at 266 may already
                                // have sent the same quantity while typing.
                                onIntent(
                                    Intent.ProductQuantityChangedIntent(
                                        uiState.addToCartId,
                                        cartQty.value.toCartQtyInt(),
                                    ),
                                )
                                // Further traces: baseline 0 to 3 gives ATC_INCREASE_QTY, baseline
                                // 4 to 0 gives ATC_REMOVE_FROM_CART, and baseline 4 to 2 gives
                                // ATC_DECREASE_QTY.
                                onIntent(
                                    Intent.TrackAnalyticsIntent(
                                        when {
                                            // Order matters here. Typing 1 over 0 counts as
                                            // ATC_BUTTON_CLICK, any other rise as an increase,
                                            // and a drop to 1 as ATC_DECREASE_QTY.
                                            originalQuantity.value == 0 &&
                                                cartQty.value.toCartQtyInt() == 1 ->
                                                ProductTileAnalytics.ATC_BUTTON_CLICK
                                            cartQty.value.toCartQtyInt() >
                                                originalQuantity.value ->
                                                ProductTileAnalytics.ATC_INCREASE_QTY
                                            cartQty.value.toCartQtyInt() == 0 ->
                                                ProductTileAnalytics.ATC_REMOVE_FROM_CART
                                            else ->
                                                ProductTileAnalytics.ATC_DECREASE_QTY
                                        },
                                        uiState.toProductTileAnalyticsData(cartQty.value.toCartQtyInt()),
                                    ),
                                )
                                // Committing the new baseline means a later blur with the same
                                // value sends nothing.
                                originalQuantity.value = cartQty.value.toCartQtyInt()
                            }
                            // Reset so the check is not repeated until focus is gained again.
                            userValueChanged.value = false
                        }
                    }
                },
            enabled = true,
            textStyle = typography.atcQuantityText.copy(
                color = textColor,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onButtonContract(cartQty.value)
                },
            ),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(textColor),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .width(if (isForCart) sizing.atcCartButtonQuant else sizing.atcFullQuantWidth)
                        .background(
                            if (isForCart) color.backgroundMid else Color.Transparent,
                            radius.formBorderRadius,
                        )
                        .wrapContentHeight()
                        .border(
                            BorderStroke(
                                borderWidth.borderWidthDefault,
                                if (isForCart) color.backgroundMid else color.atcOnPressed,
                            ),
                            radius.formBorderRadius,
                        )
                        .padding(spacing.spacingSp01),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // While editing, the field is drawn directly so the cursor and text stay in
                    // place. When unfocused, a change of textFieldValue slides the number.
                    if (!isEditTextFocused) {
                        // Slide the quantity in the direction of the change
                        AnimatedContent(
                            targetState = textFieldValue,
                            transitionSpec = {
                                if (isIncreasing) {
                                    // When increasing, the new value enters from below and the old
                                    // one leaves upward; the else branch reverses both directions.
                                    slideInVertically { height -> height } togetherWith
                                        slideOutVertically { height -> -height }
                                } else {
                                    slideInVertically { height -> -height } togetherWith
                                        slideOutVertically { height -> height }
                                }
                            },
                            label = "slideAnimation",
                        ) { _ ->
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

/**
 * Increments the quantity up to the limit that toMaxQty derives from maxQty and the interval; at
 * that limit it fades and disables like the subtract button. Unlike subtract, its alpha animation
 * also applies in cart mode.
 */
@Composable
fun AddButton(
    modifier: Modifier = Modifier,
    uiState: ProductTileUiState,
    onIntent: (Intent) -> Unit,
    isForCart: Boolean = false,
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius

    // maxQty is passed through toMaxQty together with the interval before being compared with the
    // current quantity.
    val isAtMax = uiState.pricingUnits.quantity ==
        uiState.pricingUnits.maxQty.toMaxQty(uiState.pricingUnits.interval)
    val finalTargetAlpha = if (isAtMax) DisabledAlpha else EnabledAlpha

    val alpha: Float by animateFloatAsState(
        targetValue = finalTargetAlpha,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearOutSlowInEasing,
        ),
        label = "alpha",
    )

    // Same effect-driven enable pattern as the subtract button, keyed on quantity.
    val isEnabled = remember { mutableStateOf(true) }
    LaunchedEffect(uiState.pricingUnits.quantity) {
        isEnabled.value = !isAtMax
    }
    val context = LocalContext.current.applicationContext
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        // A press computes the new quantity with addQuantityTo, sends it, builds the increase
        // announcement and may then log analytics.
        Button(
            onClick = {
                val originalQty = uiState.pricingUnits.quantity
                val updatedQuantity = uiState.pricingUnits
                    .addQuantityTo(uiState.pricingUnits.quantity)
                onIntent(
                    Intent.ProductQuantityChangedIntent(
                        uiState.addToCartId,
                        updatedQuantity,
                    ),
                )
                LdAccessibilityHelper.getAtcStepperQtyIncreasedAnnounce(
                    context,
                    uiState.pricingUnits,
                    updatedQuantity,
                    uiState.title,
                )
                if (originalQty != uiState.pricingUnits.maxQty) {
                    // Analytics are skipped when the quantity before the press equals the raw
                    // maxQty. Otherwise 0 to 1 logs ATC_BUTTON_CLICK and 1 to 2 logs
                    // ATC_INCREASE_QTY.
                    onIntent(
                        Intent.TrackAnalyticsIntent(
                            if (updatedQuantity == 1) {
                                ProductTileAnalytics.ATC_BUTTON_CLICK
                            } else {
                                ProductTileAnalytics.ATC_INCREASE_QTY
                            },
                            uiState.toProductTileAnalyticsData(updatedQuantity),
                        ),
                    )
                }
            },
            modifier = with(TestTag) {
                // The test tag lets UI tests locate the add button.
                Modifier.testTag(TestTag.ADD_AND_SUBTRACT_STEPPER_ADD_BUTTON)
            }
                .size(sizing.atcButtonSize)
                .alpha(alpha)
                .semantics(mergeDescendants = true) {
                    contentDescription = LdAccessibilityHelper.getAtcStepperAddConDes(context, uiState.title)
                },
            enabled = isEnabled.value,
            elevation = null,
            shape = radius.borderRadiusBr05,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LdColor.Transparent,
                contentColor = if (isForCart) color.iconDefault else color.iconOnSecondary,
                disabledBackgroundColor = LdColor.Transparent,
                disabledContentColor = if (isForCart) color.iconDisabled else color.iconOnPrimary,
            ),
            contentPadding = PaddingValues(spacing.spacingSp00),
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.size(sizing.atcIconSize),
            )
        }
    }
}
/**
 * Shared by both click paths of the subtract button. It derives the new quantity with
 * subtractQuantityTo, sends the change and builds the decrease announcement. It then logs
 * analytics unconditionally: ATC_REMOVE_FROM_CART when the result is 0, ATC_DECREASE_QTY
 * otherwise, e.g. 3 to 2 logs a decrease.
 */
private fun onSubtractButtonPressed(
    uiState: ProductTileUiState,
    onIntent: (Intent) -> Unit,
    context: Context,
) {
    val updatedQuantity = uiState.pricingUnits
        .subtractQuantityTo(uiState.pricingUnits.quantity)
    onIntent(
        Intent.ProductQuantityChangedIntent(
            uiState.addToCartId,
            updatedQuantity,
        ),
    )
    LdAccessibilityHelper.getAtcStepperQtyDecreasedAnnounce(
        context,
        uiState.pricingUnits,
        updatedQuantity,
        uiState.title,
    )
    onIntent(
        Intent.TrackAnalyticsIntent(
            if (updatedQuantity == 0) {
                ProductTileAnalytics.ATC_REMOVE_FROM_CART
            } else {
                ProductTileAnalytics.ATC_DECREASE_QTY
            },
            uiState.toProductTileAnalyticsData(updatedQuantity),
        ),
    )
}

/**
 * Shows the stepper in the tile style with a default ProductTileUiState and callbacks that do
 * nothing.
 */
@Composable
fun AddAndSubtractStepperPreview() {
    ThemeV2 {
        AddAndSubtractStepper(
            uiState = ProductTileUiState(),
            onButtonContract = { _ ->
            },
            onIntent = {},
        )
    }
}

/**
 * Same as the previous preview but with isForCart set, which switches to the cart colors, widths
 * and field background.
 */
@Composable
fun AddAndSubtractStepperVariantPreview() {
    ThemeV2 {
        AddAndSubtractStepper(
            uiState = ProductTileUiState(),
            isForCart = true,
            onButtonContract = { _ ->
            },
            onIntent = {},
        )
    }
}
