/*
 * Add-to-cart analytics event, named add_to_cart. Unlike the ad events, its item list has no
 * default and must be passed in, and it always reports as active.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

class AddToCartEvent(
    analyticsState: Payload.DataPayload,
    override val data: LinkedHashMap<String, Any>,
    override val eventMap: List<EventType.Item>
) : SnowplowEventBase(analyticsState, ADD_TO_CART) {

    companion object {
        const val ADD_TO_CART = "add_to_cart"
    }

    override val eventType: EventType.Category = EventType.Category.ADD_TO_CART
    override val active = true
}
