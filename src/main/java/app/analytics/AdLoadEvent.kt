/*
 * Analytics event for an ad load, named ad_load. It carries caller-built data and an optional item
 * list, and reports itself as active under the AD_LOAD category.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

class AdLoadEvent(
    analyticsState: Payload.DataPayload,
    override val data: LinkedHashMap<String, Any>,
    override val eventMap: List<EventType.Item> = emptyList(),
) : SnowplowEventBase(analyticsState, AD_LOAD) {

    companion object {
        const val AD_LOAD = "ad_load"
    }

    override val eventType: EventType.Category = EventType.Category.AD_LOAD
    override val active: Boolean = true
}
