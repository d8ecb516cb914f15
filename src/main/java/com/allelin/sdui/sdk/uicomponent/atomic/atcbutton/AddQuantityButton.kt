/*
 * Draws the plus half of an add-to-cart quantity stepper as a transparent round icon button. A
 * click works out the next quantity from the pricing units and sends a quantity-changed intent
 * tagged with ADD focus. It also asks the accessibility helper for an increase announcement and
 * may send an analytics intent. The button fades and is disabled once the quantity equals the
 * interval-adjusted max. With accessibility on, focus is moved back to this button when it enters
 * composition with ADD focus.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import android.content.Context
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.color.LdColor
import com.allelin.sdui.sdk.uicomponent.analytics.builder.AddToCartButtonAnalyticsEvent
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data.mapToButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUi
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ButtonFocus
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ButtonState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.viewmodel.AddToCartButtonViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.addQuantityTo
import com.allelin.sdui.sdk.uicomponent.data.toMaxQty
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingUnitsUiState
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import kotlinx.coroutines.delay

@Composable
fun AddQuantityButton(
    modifier: Modifier = Modifier,
    uiState: AddToCartButtonUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val context = LocalContext.current
    // Every accessibility helper call below gets the application context rather than the
    // composition's context.
    val applicationContext = context.applicationContext

    // Only exact equality counts as at max, so a quantity past the converted max keeps the button
    // fully visible and enabled.
    val isAtMax = uiState.pricingUnits.quantity == uiState.pricingUnits.maxQty.toMaxQty(uiState.pricingUnits.interval)
    // The alpha animates over 500 ms to 0.2 when at max and back to 1 otherwise, so the fade is
    // the only visual sign of the limit.
    val alpha by animateFloatAsState(
        targetValue = if (isAtMax) 0.2f else 1f,
        animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing),
        label = "alpha"
    )
    // Starts true and changes only inside the effect below, so it lags the quantity by one effect
    // run.
    var isEnabled by remember {
        mutableStateOf(true)
    }

    // Keyed on quantity, it also runs on first composition, so a stepper that opens at max is
    // disabled right away. It reads the isAtMax from the composition that launched it.
    LaunchedEffect(key1 = uiState.pricingUnits.quantity) {
        isEnabled = !isAtMax
    }

    // Checked again on every recomposition.
    val isA11yEnabled = LdAccessibilityHelper.isAccessibilityEnabled(applicationContext)
    val focusRequester = remember { FocusRequester() }
    // With accessibility on, move focus back to the add button after the quantity was raised from it
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the button enters composition. The focus request
        // waits 900 ms and is cancelled if the button leaves composition first.
        if (isA11yEnabled && uiState.buttonFocus == ButtonFocus.ADD) {
            delay(900)
            focusRequester.requestFocus()
        }
    }
    Column(
        modifier = modifier,
    ) {
        // Enabled and disabled colors are the same, so the disabled state shows only through the
        // alpha above.
        Button(
            onClick = {
                val previousQty = uiState.pricingUnits.quantity
                val newQty = uiState.pricingUnits.addQuantityTo(uiState.pricingUnits.quantity)

                onIntent(
                    AddToCartButtonViewModel.Intent.ProductQuantityChangedIntent(
                        uiState.productId,
                        newQty,
                        ButtonFocus.ADD
                    )
                )
                LdAccessibilityHelper.getAtcStepperQtyIncreasedAnnounce(
                    applicationContext,
                    uiState.pricingUnits,
                    newQty,
                    uiState.title,
                )
                if (previousQty < uiState.pricingUnits.maxQty) {
                    // Sent only when the quantity before the click is below the raw maxQty, not
                    // the toMaxQty value. A new quantity of 1 counts as a first add-to-cart, while
                    // any other value counts as a quantity increase.
                    onIntent(
                        AddToCartButtonViewModel.Intent.TrackAnalyticsIntent(
                            if (newQty == 1) AddToCartButtonAnalyticsEvent.FULL_ATC_ADD_TO_CART
                            else AddToCartButtonAnalyticsEvent.FULL_ATC_INCREASE_QTY,
                            newQty
                        )
                    )
                }
            },
            modifier = Modifier
                .testTag(TestTag.ADD_AND_SUBTRACT_STEPPER_ADD_BUTTON)
                .focusRequester(focusRequester)
                .focusable(true)
                .size(sizing.atcButtonSize)
                .alpha(alpha)
                .semantics(mergeDescendants = true) {
                    // The merged semantics give the whole button one description built from the
                    // product title.
                    contentDescription = LdAccessibilityHelper.getAtcStepperAddConDes(applicationContext,
                        uiState.title
                    )
                },
            enabled = isEnabled,
            elevation = null,
            shape = radius.atcBorderRadiusFull,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LdColor.transparent,
                contentColor = color.iconOnPrimary,
                disabledBackgroundColor = LdColor.transparent,
                disabledContentColor = color.iconOnPrimary
            ),
            contentPadding = PaddingValues(
                spacing.spacingSp00,
                spacing.spacingSp00,
                spacing.spacingSp00,
                spacing.spacingSp00
            )
        ) {
            // The icon has no description of its own because the button's merged semantics already
            // provide one. It is tinted with iconOnSecondary, while the button's content color is
            // iconOnPrimary.
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null,
                modifier = Modifier
                    .size(sizing.atcIconSize),
                tint = color.iconOnSecondary
            )
        }
    }
}
