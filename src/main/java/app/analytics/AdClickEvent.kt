/*
 * Analytics event for an ad click, named ad_click. It wraps the screen state and the caller's data
 * map, and reports itself as active under the AD_CLICK category.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

class AdClickEvent(
    analyticsState: Payload.DataPayload,
    override val data: LinkedHashMap<String, Any>,
    override val eventMap: List<EventType.Item> = emptyList(),
) : SnowplowEventBase(analyticsState, AD_CLICK) {

    companion object {
        const val AD_CLICK = "ad_click"
    }

    override val eventType: EventType.Category = EventType.Category.AD_CLICK
    override val active: Boolean = true
}
