/*
 * Describes one product for an analytics event and turns it into a map keyed by product_ prefixed
 * names. Only articleNumber and productIsSponsored are required, and title is sent as
 * product_name.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import java.util.HashMap

/**
 * Snowplow product schema representing a product.
 */

data class ProductSchema(
    val articleNumber: String,
    val title: String? = null,
    val uom: String? = null,
    val liam: String? = null,
    var quantity: Int? = null,
    val loyaltyBadge: String? = null,
    val dealBadge: String? = null,
    val price: Float? = null,
    val wasPrice: Float? = null,
    val brand: String? = null,
    val productIsSponsored: Boolean,
    val catalog: String? = null,
    val seller: String? = null,
    val productPosition: Int? = null

) {
    // Quantity and position are only added when present
    internal fun toSnowplowMap(): HashMap<String, Any?> = hashMapOf<String, Any?>(
        "product_article_number" to articleNumber,
        "product_name" to title,
        "product_uom" to uom,
        "product_liam" to liam,
        "product_loyalty_badge" to loyaltyBadge,
        "product_deal_badge" to dealBadge,
        "product_price" to price,
        "product_was_price" to wasPrice,
        "product_brand" to brand,
        "product_is_sponsored" to productIsSponsored,
        "product_catalog" to catalog,
        "product_seller" to seller
    ).apply {
        // Because quantity is a var, the map holds whatever value it has when this is called; a
        // null here drops the key entirely, unlike the nullable fields above, which stay as null
        // entries.
        quantity?.let { put("product_quantity", it) }
        // A position of 0 is still put, since only null is skipped.
        productPosition?.let { put("product_position", it) }
    }
}
