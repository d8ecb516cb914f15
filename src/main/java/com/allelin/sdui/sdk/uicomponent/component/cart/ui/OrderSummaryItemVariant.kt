package com.allelin.sdui.sdk.uicomponent.component.cart.ui

/**
 * Display variants for an order-summary item; ItemUiState defaults to DEFAULT.
 */
enum class OrderSummaryItemVariant {
    BOLD, VALUE_BOLD, DEFAULT
}
