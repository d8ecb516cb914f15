/*
 * Analytics event for a one-pixel ad view, named ad_one_pixel_view. The data map and the optional
 * item list come from the caller, and the event is always active.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

class AdOnePixelViewEvent(
    analyticsState: Payload.DataPayload,
    override val data: LinkedHashMap<String, Any>,
    override val eventMap: List<EventType.Item> = emptyList(),
) : SnowplowEventBase(analyticsState, AD_ONE_PIXEL_VIEW) {

    companion object {
        const val AD_ONE_PIXEL_VIEW = "ad_one_pixel_view"
    }

    override val eventType: EventType.Category = EventType.Category.AD_ONE_PIXEL_VIEW
    override val active: Boolean = true
}
