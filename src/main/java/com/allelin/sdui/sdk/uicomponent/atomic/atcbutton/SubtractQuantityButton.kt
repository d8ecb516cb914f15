/*
 * Renders the minus control of an add-to-cart stepper as a transparent Compose button that fades
 * and turns itself off once the quantity reaches zero. A press works out the lowered quantity from
 * the pricing units and sends a quantity-changed intent tagged with subtract focus. It then calls
 * the accessibility announcement helper and sends an analytics intent that tells a removal apart
 * from a plain decrease. When accessibility is on and the state says subtract held focus, the
 * button asks for focus after a delay when it first enters composition.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.color.LdColor
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.analytics.builder.AddToCartButtonAnalyticsEvent
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data.mapToButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ButtonFocus
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ButtonState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUi
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.viewmodel.AddToCartButtonViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.subtractQuantityTo
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingUnitsUiState
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import kotlinx.coroutines.delay

@Composable
internal fun SubtractQuantityButton(
    modifier: Modifier = Modifier,
    uiState: AddToCartButtonUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val colors = LdThemeV2.color
    val sizes = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius

    val context = LocalContext.current.applicationContext

    // Zero is the floor here, and this one flag drives both the fade and the enabled state.
    val isAtMinimum = uiState.pricingUnits.quantity == 0

    // Fades to 0.2 opacity at zero and back to full opacity otherwise, easing over 500 ms.
    val alpha by animateFloatAsState(
        targetValue = if (isAtMinimum) 0.2f else 1f,
        animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing),
        label = "alpha",
    )

    // Starts true and only follows isAtMinimum once the effect below runs after composition.
    var isEnabled by remember { mutableStateOf(true) }

    val focusQuantity = uiState.pricingUnits.quantity

    // Keyed on the quantity, so the enabled flag is recomputed each time the quantity changes.
    LaunchedEffect(focusQuantity) {
        isEnabled = !isAtMinimum
    }

    val isAccessibilityEnabled = LdAccessibilityHelper.isAccessibilityEnabled(context)
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so it runs once per entry into composition, waits 900 ms, then focuses the
    // button through the requester attached in the modifier chain.
    LaunchedEffect(Unit) {
        if (isAccessibilityEnabled && uiState.buttonFocus == ButtonFocus.SUBTRACT) {
            delay(900)
            focusRequester.requestFocus()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
    ) {
        // The clickable here uses the same enabled flag and handler as the Button. The merged
        // semantics give the whole control one description, which is why the icon passes none.
        val subtractButtonModifier =
            with(TestTag) { Modifier.testTag(TestTag.ADD_AND_SUBTRACT_STEPPER_SUB_BUTTON) }
                .focusRequester(focusRequester)
                .focusable()
                .size(sizes.atcButtonSize)
                .alpha(alpha = alpha)
                .semantics(mergeDescendants = true) {
                    contentDescription = LdAccessibilityHelper.getAtcStepperSubtractConDes(
                        context = context,
                        title = uiState.title,
                    )
                }
                .clickable(
                    enabled = isEnabled,
                    onClickLabel =
                        if (uiState.pricingUnits.quantity == uiState.pricingUnits.interval) {
                            // Supplied only when the quantity equals the pricing interval. For
                            // example, with interval 3 a quantity of 3 gets this label, while a
                            // quantity of 6 gets null.
                            LdAccessibilityHelper.getAtcStepperSubtractLabel(context)
                        } else {
                            null
                        },
                    onClick = {
                        onSubtractButtonPressed(uiState, onIntent, context = context)
                    },
                )

        // The disabled colours match the enabled ones, so the only visual cue for the disabled
        // state is the alpha fade.
        Button(
            onClick = { onSubtractButtonPressed(uiState, onIntent, context = context) },
            modifier = subtractButtonModifier,
            enabled = isEnabled,
            elevation = null,
            shape = radius.atcBorderRadiusFull,
            colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = LdColor.transparent,
                    contentColor = colors.iconOnPrimary,
                    disabledBackgroundColor = LdColor.transparent,
                    disabledContentColor = colors.iconOnPrimary,
                ),
            contentPadding =
                PaddingValues(
                    horizontal = spacing.spacingSp00,
                    vertical = spacing.spacingSp00,
                ),
        ) {
            // The tint overrides the button's content colour for this icon.
            Icon(
                imageVector = Icons.Filled.Remove,
                contentDescription = null,
                modifier = Modifier.size(sizes.atcIconSize),
                tint = colors.iconOnSecondary,
            )
        }
    }
}

/**
 * Sends two intents in order: first the quantity change carrying subtract focus, then the
 * analytics event. Both use the same computed quantity.
 */
private fun onSubtractButtonPressed(
    uiState: AddToCartButtonUiState,
    onIntent: (UiIntent) -> Unit,
    context: Context,
) {
    // The pricing units derive the new quantity from the current one, so any interval stepping
    // comes from that call rather than from a fixed minus one.
    val newQuantity =
        uiState.pricingUnits.subtractQuantityTo(uiState.pricingUnits.quantity)

    onIntent(
        AddToCartButtonViewModel.Intent.ProductQuantityChangedIntent(
            productId = uiState.productId,
            quantity = newQuantity,
            buttonFocus = ButtonFocus.SUBTRACT,
        ),
    )

    // Receives both the pre-press pricing units and the new quantity, along with the product
    // title.
    LdAccessibilityHelper.getAtcStepperQtyDecreasedAnnounce(
        context,
        uiState.pricingUnits,
        newQuantity,
        uiState.title,
    )

    onIntent(
        AddToCartButtonViewModel.Intent.TrackAnalyticsIntent(
            eventType =
                if (newQuantity == 0) {
                    AddToCartButtonAnalyticsEvent.FULL_ATC_REMOVE_FROM_CART
                } else {
                    AddToCartButtonAnalyticsEvent.FULL_ATC_DECREASE_QTY
                },
            quantity = newQuantity,
        ),
    )
}
