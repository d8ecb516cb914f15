/*
 * Operations of the full add-to-cart button, each mapped to one event name by
 * fullAtcButtonIsClicked.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

enum class AddToCartButtonAnalyticsEvent {
    FULL_ATC_ADD_TO_CART,
    FULL_ATC_REMOVE_FROM_CART,
    FULL_ATC_INCREASE_QTY,
    FULL_ATC_DECREASE_QTY
}
