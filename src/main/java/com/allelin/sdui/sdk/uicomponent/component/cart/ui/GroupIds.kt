/*
 * Names eight cart price-breakdown groups, from subtotal to order savings.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

enum class GroupIds {
    SUB_TOTAL,
    PROMO_CODE,
    DEALS,
    FEE,
    TAXES,
    DISCOUNT,
    ORDER_TOTAL,
    ORDER_SAVINGS
}
