/*
 * Holds a cart item's add-on choices read from JSON, with defaults for absent fields, and turns
 * the subscription text into an enum value.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnsData(
    val subscription: String? = null,
    val subscriptionList: List<SubscribeType> = emptyList(),
    val selectedSubstitution: String? = null,
    val substitutionAllowed: Boolean = true,
    val note: String? = null,
    val hasGiftWithPurchase: Boolean = false,
) {
    /**
     * The match ignores case, so "weeks_4" gives WEEKS_4; a null or unmatched subscription gives
     * null.
     */
    val subscriptionId = SubscribeType.values().find { it.name.equals(subscription, true) }

    enum class SubscribeType {
        WEEKS_2,
        WEEKS_3,
        WEEKS_4,
        WEEKS_8,
        NO_SELECTION
    }
}
