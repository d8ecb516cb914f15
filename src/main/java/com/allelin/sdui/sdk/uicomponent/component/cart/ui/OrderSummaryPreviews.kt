/*
 * Renders only the OrderSummary section: cartData goes through the full mapToCartUiState mapping,
 * and the preview reads orderSummaryUiState from the result inside a full-size, vertically
 * scrolling column.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToCartUiState

internal val orderSummaryPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        OrderSummary(
            uiState = mapToCartUiState(cartData).orderSummaryUiState,
            onAction = {}
        )
    }
}
