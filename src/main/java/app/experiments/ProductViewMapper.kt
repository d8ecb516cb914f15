/*
 * Combines four positional inputs into one ProductViewEvents that bundles three analytics events.
 * The first is an item-view event built from product fields, the second a purchase-style event
 * carrying a price value and fixed content fields, and the third a product-view event carrying the
 * page template. The realTimeUpdates flag, set from JSON or directly, adds a carousel name to the
 * item parameters.
 */
package app.experiments

import androidx.collection.c_2
import app.actions.AnalyticsData
import app.actions.ProductViewEvents
import app.payment.PurchaseEvent
import analytics.ViewItemEvent
import app.analytics.ProductViewEvent
import io.reactivex.functions.Function4
import app.beauty.BeautyProductDetails
import org.json.JSONObject
import message.NumberValidator

class ProductViewMapper : Function4<Any, Any, Any, Any, Any> {

    @JvmField
    var realTimeUpdates: Boolean = false
    /**
     * A null object or a missing key leaves realTimeUpdates false.
     */
    constructor(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            realTimeUpdates = jsonObject.optBoolean("realTimeUpdate", false)
        }
    }
    constructor(realTimeUpdates: Boolean) {
        this.realTimeUpdates = realTimeUpdates
    }

    override fun f(
        enableClickTracking: Any,
        t1: Any,
        t2: Any,
        t3: Any
    ): Any {
        // Arguments are read by position: a Boolean, the product details, a price string and the
        // analytics data. Passing them in any other order throws ClassCastException.
        val data = t3 as AnalyticsData
        val productPrice = t2 as String
        val beautyProduct = t1 as BeautyProductDetails
        val enableClickTracking1 = enableClickTracking as Boolean

        val snowplowState = data.payload

        val id = beautyProduct.code

        val params = mutableMapOf<String, Any?>(
            "item_id" to id,
            "item_name" to beautyProduct.name,
            "item_brand" to beautyProduct.brandName,
            "pwp_item" to beautyProduct.hasPwpBadge().toString(),
            "selverel_available" to beautyProduct.selverelEnabled
        )

        // The special price wins over the regular one: a special price of 8.99 and a regular price
        // of 10.00 give 8.99. With neither price, the values fall back to 0.0 and CAD.
        val priceInformation = beautyProduct.specialPrice?.let {
            Pair(it.value.toDouble(), it.currencyIso)
        } ?: beautyProduct.price?.let {
            Pair(it.value.toDouble(), it.currencyIso)
        } ?: Pair(0.0, "CAD")

        params.apply {
            put("price", priceInformation.first)
            // A null currency code is stored as an empty string.
            put("currency", priceInformation.second ?: "")
            put("certonaClick", enableClickTracking1)
            if (realTimeUpdates) {
                put("carouselName", "home4_rr")
            }
        }

        val viewItemEvent = ViewItemEvent(mapOf("items" to params))


        // "12.50" gives 12.5. A string the validator rejects, or one whose parse throws
        // NumberFormatException, becomes 0.0.
        val impressionValue = try {
            if (NumberValidator.isPositiveDouble(productPrice)) {
                productPrice.toDouble()
            } else {
                null
            }
        } catch (ex: NumberFormatException) {
            null
        } ?: 0.0

        val fbParams = mapOf(
            "fb_content" to "product",
            "fb_content_id" to id,
            "fb_content_type" to "product",
            "fb_currency" to "CAD"
        )

        val purchaseEvent = PurchaseEvent(impressionValue, fbParams)


        val eventMap = c_2.l0(beautyProduct, null, 3)

        // A null data map is treated as empty, so page_template is written only when the payload
        // actually carries it.
        val pageTemplate = (snowplowState.data ?: emptyMap()).get("page_template")
        if (pageTemplate != null) {
            eventMap["page_template"] = pageTemplate.toString()
        }

        val event2 = ProductViewEvent(snowplowState, eventMap)

        return ProductViewEvents(purchaseEvent, viewItemEvent, event2)
    }
}
