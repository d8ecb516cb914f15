/*
 * Lists the offer page destinations, DETAIL and VIEW_ALL.
 */
package com.allelin.sdui.sdk.uicomponent.data

enum class OfferPageDestination {
    DETAIL, VIEW_ALL
}
