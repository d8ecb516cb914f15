/*
 * Holds the attributes of an offer tile as optional values and turns them into a map with
 * snake_case keys for a Snowplow analytics event. Every field defaults to null, so callers set
 * only what they know, while the map still carries all twenty keys.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

/**
 * As a data class, two instances with the same field values are equal, and copy can vary single
 * fields.
 */
data class OfferTileSchema(
    val parentId: String? = null,
    val id: String? = null,
    val type: String? = null,
    val subtype: String? = null,
    val isShoppable: Boolean? = null,
    val isSponsored: Boolean? = null,
    val name: String? = null,
    val placement: String? = null,
    val position: Int? = null,
    val numberOfChildren: Int? = null,
    val badge: String? = null,
    val image: String? = null,
    val shopAt: String? = null,
    val parentOfferId: String? = null,
    val offerId: String? = null,
    val offerCanAddToList: Boolean? = null,
    val offerCanDefer: Boolean? = null,
    val offerCanReject: Boolean? = null,
    val clickElement: String? = null,
    val clickAction: String? = null
) {

    /**
     * The string keys are what the receiving schema sees. Renaming a property leaves them
     * unchanged, but editing a key string changes the emitted event.
     */
    internal fun toSnowplowMap(): HashMap<String, Any?> {
        // hashMapOf builds a new map on each call, so a caller may add or remove entries without
        // touching this object; unset fields appear as keys mapped to null rather than being left
        // out.
        return hashMapOf(
            "parent_id" to parentId,
            "id" to id,
            "type" to type,
            "subtype" to subtype,
            "is_shoppable" to isShoppable,
            "is_sponsored" to isSponsored,
            "name" to name,
            "placement" to placement,
            "position" to position,
            "number_of_children" to numberOfChildren,
            "badge" to badge,
            "image" to image,
            "shop_at" to shopAt,
            "parent_offer_id" to parentOfferId,
            "offer_id" to offerId,
            "offer_can_add_to_list" to offerCanAddToList,
            "offer_can_defer" to offerCanDefer,
            "offer_can_reject" to offerCanReject,
            "click_element" to clickElement,
            "click_action" to clickAction
        )
    }
}
