/*
 * Enumerates product tile interactions: cart quantity changes, ad loads, ad views, ad clicks and
 * product clicks.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

enum class ProductTileAnalytics {
    ATC_BUTTON_CLICK,
    ATC_REMOVE_FROM_CART,
    ATC_INCREASE_QTY,
    ATC_DECREASE_QTY,
    HALF_AD_VIEW,
    AD_LOAD,
    AD_CLICK,
    AD_ONE_PIXEL_VIEW,
    EXPLORE_MORE,
    PRODUCT_CLICK
}
