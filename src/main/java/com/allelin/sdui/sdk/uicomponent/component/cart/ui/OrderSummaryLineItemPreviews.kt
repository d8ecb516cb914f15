/*
 * Renders OrderSummaryLineItem from four fixtures, each converted by the mapToItemUiState
 * extension with different flags: defaults, promotional, points display, and the cart total with
 * defaults.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToItemUiState

internal val orderSummaryLineItemDefaultDemoPreview: @Composable () -> Unit = {
    OrderSummaryLineItem(
        uiState = defaultDemoLineItem.mapToItemUiState()
    )
}

/**
 * Besides using its own fixture, this mapping differs from the default preview only by setting
 * promotional = true.
 */
internal val orderSummaryLineItemPromoDemoPreview: @Composable () -> Unit = {
    OrderSummaryLineItem(
        uiState = promoDemoLineItem.mapToItemUiState(
            promotional = true
        )
    )
}

/**
 * When loyalty.totalPoints is null, the let block is skipped and this preview draws nothing.
 */
internal val orderSummaryLineItemTotalPointsPreview: @Composable () -> Unit = {
    loyalty.totalPoints?.let { totalPoints ->
        OrderSummaryLineItem(
            uiState = totalPoints.mapToItemUiState(
                showPoints = true
            )
        )
    }
}

internal val orderSummaryLineItemCartTotalPreview: @Composable () -> Unit = {
    OrderSummaryLineItem(
        uiState = cartTotal.mapToItemUiState()
    )
}
