/*
 * Shows the in-cart state of an add-to-cart control, crossfading between a centred check-mark icon
 * and a quantity stepper row according to uiState.buttonState. The stepper row places
 * SubtractQuantityButton, CartQuantity and AddQuantityButton side by side and hands each the same
 * uiState and onIntent callback. The caller's modifier is applied only to the stepper row, so the
 * check-mark view keeps its own fixed layout.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data.mapToButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUi
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ButtonState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingUnitsUiState

@Composable
fun AddToCartButtonActive(
    modifier: Modifier = Modifier,
    uiState: AddToCartButtonUiState,
    onIntent: (UiIntent) -> Unit
) {
    // The fade runs over 500 ms and restarts only when buttonState changes. The content lambda
    // branches on its own buttonState parameter rather than uiState.buttonState, so the outgoing
    // view keeps its old branch while it fades out.
    Crossfade(
        targetState = uiState.buttonState,
        animationSpec = tween(500),
        label = "crossFadeAnimation"
    ) { buttonState ->
        when (buttonState) {
            // Only CHECKED shows the check mark. Every other ButtonState value falls through to
            // the stepper row.
            ButtonState.CHECKED -> CheckAnimation()
            else -> {
                // fillMaxWidth followed by wrapContentSize centres the content-sized row within
                // the available width.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentSize(),
                ) {
                    // The three children are composed left to right: subtract, quantity, then add.
                    SubtractQuantityButton(uiState = uiState, onIntent = onIntent)
                    CartQuantity(uiState = uiState, onIntent = onIntent)
                    AddQuantityButton(uiState = uiState, onIntent = onIntent)
                }
            }
        }
    }
}

/**
 * Takes no state, so it always draws the same tagged, centred check icon, padded horizontally by
 * the theme's add-to-cart spacing.
 */
@Composable
fun CheckAnimation() {
    Row(
        modifier = Modifier
            .testTag(TestTag.ADD_TO_CART_CHECK)
            .fillMaxWidth()
            .wrapContentSize()
            .padding(
                horizontal = LdThemeV2.spacing.atcPaddingHorizontal
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The null contentDescription leaves the icon unannounced by accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_check_mark),
            contentDescription = null,
            tint = LdThemeV2.color.atcOnDefault,
            modifier = Modifier
                .animateContentSize()
                .size(LdThemeV2.sizing.atcIconSize)
        )
    }
}
