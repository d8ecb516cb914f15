/*
 * Turns a product, cart, cart count and tracking state into a list of analytics handler objects
 * for an add-to-cart action. Every call ends with a HandlerG built from the fb_ parameters, an
 * AddToCartEvent and an add-to-cart analytics event. When cartCount is at most 1, a HandlerJ
 * carrying an OpenCartEvent is placed ahead of it.
 */
package app.productlist

import app.actions.HandlerG
import app.actions.HandlerJ
import app.tracking.TrackingState
import app.analytics.AddToCartEvent as AddToCartEventAnalytics
import app.analytics.OpenCartEvent
import cart.response.Cart2
import app.model.payload.Payload
import app.payment.AnalyticsEvent
import app.beauty.BeautyProductDetails
import analytics.AddToCartEvent
import io.reactivex.functions.Function5

class ProductAnalyticsCombiner(
    private val productCode: String,
) : Function5<Payload, BeautyProductDetails, Int, Cart2, TrackingState, Any> {
    
    override fun apply(
        payload: Payload, product: BeautyProductDetails, cartCount: Int, cart: Cart2,
        analyticsData: TrackingState,
    ): Any {
        val events = ArrayList<Any>()
        val productCode = productCode
        // With cartCount 0 or 1 the result is [HandlerJ, HandlerG]; with 2 or more it is
        // [HandlerG] alone.
        if (cartCount <= 1) {
            val screenState = analyticsData.snowplowScreenState
            val cartHash = androidx.collection.c_2.o(product, cart)
            val addToCartEvent = AddToCartEvent.AddToCartFactory.fromProduct(product, cartHash)
            val productType = product.productType
            val fbCustomEventParams = mapOf(
                "fb_content" to "product", "fb_content_id" to productCode,
                "fb_content_type" to productType, "fb_currency" to "CAD"
            )
            val facebookEvent = AnalyticsEvent(cartHash, fbCustomEventParams)
            val snowplowParams = androidx.collection.c_2.l0(product, 1, 2)
            // Page data from the screen state is read with null treated as an empty map. The
            // product_page_id and page_template entries are copied into the snowplow parameters as
            // strings only when present.
            val pageEnrichedData = (screenState.getData() ?: emptyMap<String, Any>())
            pageEnrichedData["product_page_id"]?.let {
                snowplowParams["product_page_id"] = it.toString()
            }

            pageEnrichedData["page_template"]?.let {
                snowplowParams["page_template"] = it.toString()
            }
            // Only the open-cart parameters get product_position set to 1; the add-to-cart
            // parameters built below do not.
            snowplowParams["product_position"] = 1
            val openCartEvent = OpenCartEvent(screenState, snowplowParams)

            events.add(HandlerJ(facebookEvent, addToCartEvent, openCartEvent))
        }
        // These values are rebuilt here, separately from the branch above, so the HandlerG is
        // produced the same way whatever the cart count.
        val screenState = analyticsData.snowplowScreenState
        val cartHash = androidx.collection.c_2.o(product, cart)
        val addToCartEvent = AddToCartEvent.AddToCartFactory.fromProduct(product, cartHash)
        val productType = product.productType
        val fbCustomEventParams = mapOf(
            "fb_content" to "product", "fb_content_id" to productCode,
            "fb_content_type" to productType, "fb_currency" to "CAD"
        )
        val facebookEvent = AnalyticsEvent(cartHash, fbCustomEventParams)
        val snowplowParams = androidx.collection.c_2.l0(product, 1, 2)
        val pageEnrichedData = (screenState.getData() ?: emptyMap<String, Any>())
        pageEnrichedData["product_page_id"]?.let {
            snowplowParams["product_page_id"] = it.toString()
        }

        pageEnrichedData["page_template"]?.let {
            snowplowParams["page_template"] = it.toString()
        }
        val addToCartEv = AddToCartEventAnalytics(screenState, snowplowParams, emptyList<Any>())

        events.add( HandlerG(facebookEvent, addToCartEvent, addToCartEv))
        // toList returns a new list that keeps insertion order, so HandlerJ comes before HandlerG
        // whenever both are present.
        return events.toList()
    }
}
