package com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.analytics.builder.AddToCartButtonAnalyticsEvent
import com.allelin.sdui.sdk.uicomponent.atomic.atcbutton.AddToCartButtonActive
import com.allelin.sdui.sdk.uicomponent.atomic.atcbutton.AddToCartButtonEmpty
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.viewmodel.AddToCartButtonViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.addQuantityTo

/**
 * The add-to-cart button component: its view model's state, sent back its intents.
 */
@Composable
internal fun AddToCartButton(viewModel: AddToCartButtonViewModel) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    AddToCartButtonUi(uiState = state, onIntent = viewModel::onIntent)
}

/**
 * The add button while the product is not in the cart, else the quantity stepper (or the check
 * mark just after a change was confirmed).
 */
@Composable
internal fun AddToCartButtonUi(
    uiState: AddToCartButtonUiState,
    onIntent: (UiIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val color = LdThemeV2.color
    val isEmpty = uiState.buttonState == ButtonState.EMPTY && uiState.pricingUnits.quantity == 0
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LdThemeV2.spacing.elementLarge)
            .height(LdThemeV2.sizing.atcButtonSize),
        shape = LdThemeV2.radius.atcBorderRadius,
        color = when {
            !uiState.pricingUnits.hasStock -> color.atcDisabled
            isEmpty -> color.atcBackgroundDefault
            else -> color.atcBackgroundPressed
        },
        border = BorderStroke(LdThemeV2.borderWidth.borderWidthDefault, color.atcBorderDefault),
    ) {
        if (isEmpty) {
            AddToCartButtonEmpty(modifier = Modifier.testTag(TestTag.ADD_TO_CART_ADD_BUTTON), uiState = uiState) {
                val quantity = uiState.pricingUnits.addQuantityTo(0)
                onIntent(AddToCartButtonViewModel.Intent.ProductQuantityChangedIntent(uiState.productId, quantity))
                onIntent(
                    AddToCartButtonViewModel.Intent.TrackAnalyticsIntent(
                        AddToCartButtonAnalyticsEvent.FULL_ATC_ADD_TO_CART,
                        quantity,
                    )
                )
            }
        } else {
            AddToCartButtonActive(uiState = uiState, onIntent = onIntent)
        }
    }
}
