/*
 * Renders the full Cart composable from the cartData fixture, mapped through mapToCartUiState,
 * with a no-op action handler.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToCartUiState

/**
 * The vertical scroll modifier lets a cart taller than the preview surface scroll instead of being
 * clipped.
 */
internal val cartPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Cart(
            cartUiState = mapToCartUiState(cartData),
            onAction = {}
        )
    }
}
