/*
 * Cart-opening event, named open_cart, reported under the ADD_TO_CART_OPEN category. It takes data
 * but no item list, so eventMap keeps the base class's empty list.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

class OpenCartEvent(
    analyticsState: Payload.DataPayload,
    override val data: LinkedHashMap<String, Any>,
) : SnowplowEventBase(analyticsState, OPEN_CART) {

    companion object {
        const val OPEN_CART = "open_cart"
    }

    override val eventType: EventType.Category = EventType.Category.ADD_TO_CART_OPEN
    override val active = true
}
