/*
 * Turns session and event data into flat maps of analytics parameters with snake_case keys. The
 * cart and session builders read fixed camelCase keys from a session context map and store each
 * value as text. The product builder copies fields from a viewed-product event. putTransformed
 * adds a slugified copy of one source value to a map the caller is building.
 */
package analytics2

import app.model.payload.EventType
import app.text.Slugifier

object AnalyticsParams {
    @JvmStatic
    fun buildCartParams(sessionContextData: Map<String, Any>): Map<String, Any?> {
        // Each value passes through toString, so a missing key yields the text "null" rather than
        // a null entry.
        return mapOf(
            "cart_id" to sessionContextData["cartId"].toString(),
            "cart_status" to sessionContextData["cartStatus"].toString(),
            "assortment_type" to sessionContextData["assortmentType"].toString(),
            "parent_cart_id" to sessionContextData["cartId"].toString()
        )
    }

    @JvmStatic
    fun buildProductParams(action: EventType): Map<String, Any?> {
        return when (action) {
            is EventType.ProductViewed -> {
                // The six base keys are present whenever data is non-null, even if their values
                // are null; with null data the map starts empty.
                val productParams = action.data?.let { data ->
                    mutableMapOf<String, Any?>(
                            "product_article_number" to data["product_article_number"],
                            "product_upc" to data["product_upc"],
                            "product_name" to data["product_name"],
                            "product_brand" to data["product_brand"],
                            "product_is_sponsored" to data["product_is_sponsored"],
                            "product_price" to data["product_price"],
                    )
                } ?: mutableMapOf<String, Any?>()

                // The optional fields below are added only when present and non-null, so their
                // keys are otherwise absent.
                action.data?.get("product_was_price")?.let { productParams["product_was_price"] = it}
                action.data?.get("product_quantity")?.let { productParams["product_quantity"] = it }
                action.data?.get("product_text_badge")?.let { productParams["product_text_badge"] = it }
                action.data?.get("product_deal_badge")?.let { productParams["product_deal_badge"] = it }
                action.data?.get("product_loyalty_badge")?.let { productParams["product_loyalty_badge"] = it}
                action.data?.get("product_position")?.let { productParams["product_position"] = it }

                productParams
            }
            is EventType.Reset -> mapOf()
            is EventType.Dismissed -> mapOf()
            EventType.Idle -> mapOf()
        }
    }

    @JvmStatic
    fun buildSessionParams(sessionContextData: Map<String, Any>): LinkedHashMap<String, Any?> {
        val pairs = linkedMapOf<String, Any?>(
            "registration_status" to sessionContextData["registrationStatus"].toString()
        )
        // Only the exact string "true" counts as logged in; a Boolean true, any other value or a
        // missing key takes the anonymous branch.
        if (sessionContextData["loginStatus"] == true.toString()) {
            pairs["login_status"] = "logged-in"
            pairs["pcid_id"] = sessionContextData["pcIdId"].toString()
            pairs["pco_wallet_id"] = sessionContextData["pcOptimumWalletId"].toString()
            pairs["sha256_hash"] = sessionContextData["digitalId"].toString()
        } else {
            pairs["login_status"] = "not-logged-in"
            pairs["pcid_id"] = "anonymous"
            pairs["pco_wallet_id"] = sessionContextData["digitalId"].toString()
        }

        return pairs
    }

    @JvmStatic
    fun LinkedHashMap<String, Any?>.putTransformed(
        source: Map<String, Any?>,
        key: String
    ) {
        // A missing or null source value leaves the map unchanged; otherwise the same key gets the
        // slugified text.
        source[key]?.let { value ->
            this[key] = Slugifier.slugify(value.toString())
        }
    }
}
