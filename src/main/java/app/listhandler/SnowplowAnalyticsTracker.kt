/*
 * Bridges the SDUI SDK's analytics callbacks into the app's view store. Each recognised event name
 * is turned into an app event payload and dispatched as the matching action, and any other name
 * does nothing. Every branch treats a missing event list as empty and converts it with
 * toEventDataList. Cart and ad events take their screen state from stateForScreen on the screen
 * name, while carousel and product-click events always use the main-dashboard state and add
 * recommendation data. Pause and resume are empty, so track dispatches regardless of them.
 */
package app.listhandler

import android.content.Context
import app.actions.AdClickAction
import app.actions.AdLoadAction
import app.actions.AdOnePixelViewAction
import app.actions.AdViewAction
import app.actions.AddToCartAction
import app.actions.DecreaseQuantityAction
import app.actions.IncreaseQuantityAction
import app.actions.RecommendedProductsAction
import app.actions.RemoveFromCartAction
import app.analytics.AdClickEvent
import app.analytics.AdLoadEvent
import app.analytics.AdOnePixelViewEvent
import app.analytics.AdViewEvent
import app.analytics.AddToCartEvent
import app.analytics.DecreaseQuantityEvent
import app.analytics.IncreaseQuantityEvent
import app.analytics.RecommendedProductsState
import app.analytics.RemoveFromCartEvent
import app.analytics.MainDashboardScreen
import app.analytics.findProductEvent
import app.analytics.toEventDataList
import app.model.payload.EventType
import app.model2.DataHolder
import app.checkout.flow.ViewStore
import tracking.TrackingEvent
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsTracker
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

/**
 * The view store is the only state held, so each track call is independent of earlier ones.
 */
class SnowplowAnalyticsTracker(private val dispatcher: ViewStore) : LdAnalyticsTracker {

    /**
     * This does nothing because there is no tracking state to pause or resume.
     */
    override fun pauseTracking() {
    }

    override fun resumeTracking(context: Context) {
    }

    override fun track(data: AnalyticsData) {
        // Only the two cart actions receive this tracking event, and both get the Ignored value.
        val trxEvent = TrackingEvent.Ignored
        // Names are matched exactly and case-sensitively, and unmatched names dispatch nothing.
        when (data.eventName) {
            "add_to_cart" -> {
                // The screen state is resolved first because its data map supplies the page fields
                // that are copied into the product data below.
                val state = data.screenName.stateForScreen()
                val events = data.snowplowEventMap ?: emptyList<SnowplowEventData>()
                val productEvent = events.findProductEvent()
                // The product event's map, or an empty map when findProductEvent finds none, is
                // copied into a mutable map so page fields can be added to it.
                var productData = productEvent?.map.orEmpty()
                    .toMutableMap()
                val sourceData = state.data.orEmpty()
                // Only keys present in the screen state are copied, converted to strings, and they
                // overwrite same-named product keys. For example, a state whose page_template is X
                // sets productData's page_template to "X".
                sourceData["product_page_id"]?.let { productData["product_page_id"] = it.toString() }
                sourceData["page_template"]?.let { productData["page_template"] = it.toString() }
                // LinkedHashMap copies productData in insertion order, and the copy is then cast
                // to the value type AddToCartEvent takes.
                @Suppress("UNCHECKED_CAST")
                val payload = AddToCartEvent(
                    analyticsState = state,
                    data = LinkedHashMap(productData) as LinkedHashMap<String, Any>,
                    eventMap = events.toEventDataList()
                )
                dispatcher.dispatchAction(
                    AddToCartAction(
                        mainDashboard = DataHolder.EmptyDataHolder.INSTANCE,
                        trackingEvent = trxEvent,
                        addToCartEvent = payload
                    )
                )
            }

            "remove_from_cart" -> {
                val events = data.snowplowEventMap ?: emptyList<SnowplowEventData>()
                // Unlike add_to_cart, no screen state or page fields are attached; the payload
                // holds only the product map, the category and the event list.
                val productEvent = events.findProductEvent()?.map.orEmpty()
                val payload = RemoveFromCartEvent(
                    productEvent,
                    EventType.Category.REMOVE_FROM_CART,
                    events.toEventDataList()
                )
                dispatcher.dispatchAction(
                    RemoveFromCartAction(
                        event = payload,
                        trackingEvent = trxEvent
                    )
                )
            }

            "increase_quantity" -> {
                val events = data.snowplowEventMap ?: emptyList<SnowplowEventData>()
                val event = events.findProductEvent()
                val productEvent = event?.map ?: emptyMap()
                // Quantity changes carry just the product map and the event list, with no screen
                // state or tracking event.
                val payload = IncreaseQuantityEvent(
                    productEvent,
                    events.toEventDataList()
                )
                dispatcher.dispatchAction(
                    IncreaseQuantityAction(
                        event = payload
                    )
                )
            }

            "decrease_quantity" -> {
                val events = data.snowplowEventMap ?: emptyList<SnowplowEventData>()
                val productEvent = events.findProductEvent()?.map ?: emptyMap()
                // This mirrors increase_quantity, using the decrease event and action.
                val payload = DecreaseQuantityEvent(
                    productEvent,
                    events.toEventDataList()
                )
                dispatcher.dispatchAction(
                    DecreaseQuantityAction(
                        event = payload
                    )
                )
            }

            "ad_load" -> {
                val events = data.snowplowEventMap ?: emptyList<SnowplowEventData>()
                val state = data.screenName.stateForScreen()
                // Ad payloads carry only the screen state and the raw events; data is always empty.
                val payload = AdLoadEvent(
                    analyticsState = state,
                    data = LinkedHashMap(),
                    eventMap = events.toEventDataList()
                )
                dispatcher.dispatchAction(
                    AdLoadAction(
                        payload
                    )
                )
            }

            "ad_view" -> {
                val events = data.snowplowEventMap ?: emptyList<SnowplowEventData>()
                val state = data.screenName.stateForScreen()
                // Same shape as ad_load, dispatched as an ad-view action.
                val payload = AdViewEvent(
                    analyticsState = state,
                    data = LinkedHashMap(),
                    eventMap = events.toEventDataList()
                )
                dispatcher.dispatchAction(
                    AdViewAction(
                        payload
                    )
                )
            }

            "ad_click" -> {
                val events = data.snowplowEventMap ?: emptyList<SnowplowEventData>()
                val state = data.screenName.stateForScreen()
                // Same shape as ad_load, dispatched as an ad-click action.
                val payload = AdClickEvent(
                    analyticsState = state,
                    data = LinkedHashMap(),
                    eventMap = events.toEventDataList()
                )
                dispatcher.dispatchAction(
                    AdClickAction(
                        payload
                    )
                )
            }

            "ad_one_pixel_view" -> {
                val events = data.snowplowEventMap ?: emptyList<SnowplowEventData>()
                val state = data.screenName.stateForScreen()
                // Same shape as ad_load, dispatched as a one-pixel-view action.
                val payload = AdOnePixelViewEvent(
                    analyticsState = state,
                    data = LinkedHashMap(),
                    eventMap = events.toEventDataList()
                )
                dispatcher.dispatchAction(
                    AdOnePixelViewAction(
                        payload
                    )
                )
            }

            "carousel_load" -> {
                val events = data.snowplowEventMap ?: emptyList<SnowplowEventData>()
                // carousel_load and product_click differ only in category, payload name, and the
                // name entry that product_click seeds into data.
                val type = EventType.Category.CAROUSEL_COMPONENT
                val recommendedData = RecommendedProductsState.RecommendationBuilder.buildRecommendationsData(events)
                // Order decides key collisions: the affinity-model entries are put last, so they
                // replace any recommendation entry with the same key.
                val dataMap = linkedMapOf<String, Any>().apply {
                    putAll(recommendedData)
                    putAll(RecommendedProductsState.RecommendationBuilder.affinityModelData())
                }
                val payload = RecommendedProductsState(
                    analyticsState = MainDashboardScreen.INSTANCE,
                    data = dataMap,
                    eventType = type,
                    name = "carousel_load",
                    products = events.toEventDataList()
                )
                dispatcher.dispatchAction(
                    RecommendedProductsAction(
                        recommendedProductsState = payload
                    )
                )
            }

            "product_click" -> {
                val events = data.snowplowEventMap ?: emptyList<SnowplowEventData>()
                val type = EventType.Category.PRODUCT_CLICK
                val recommendedData = RecommendedProductsState.RecommendationBuilder.buildRecommendationsData(events)
                // The name entry goes in first, so a name key in the recommendation or affinity
                // data would overwrite it.
                val dataMap = linkedMapOf<String, Any>(
                    "name" to "recommended-for-you"
                ).apply {
                    putAll(recommendedData)
                    putAll(RecommendedProductsState.RecommendationBuilder.affinityModelData())
                }
                val payload = RecommendedProductsState(
                    analyticsState = MainDashboardScreen.INSTANCE,
                    data = dataMap,
                    eventType = type,
                    name = "product_click",
                    products = events.toEventDataList()
                )
                dispatcher.dispatchAction(
                    RecommendedProductsAction(
                        recommendedProductsState = payload
                    )
                )
            }
        }
    }
}
