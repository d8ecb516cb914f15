/*
 * Analytics event for an ad view, named ad_view. It carries the caller's data map and an optional
 * item list, and reports as active under the AD_VIEW category.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

class AdViewEvent(
    analyticsState: Payload.DataPayload,
    override val data: LinkedHashMap<String, Any>,
    override val eventMap: List<EventType.Item> = emptyList(),
) : SnowplowEventBase(analyticsState, AD_VIEW) {

    companion object {
        const val AD_VIEW = "ad_view"
    }

    override val eventType: EventType.Category = EventType.Category.AD_VIEW
    override val active: Boolean = true
}
