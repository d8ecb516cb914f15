/*
 * Virtual try-on engagement event, always active, under CUSTOM_ENGAGEMENT. It shares its event
 * name with the sibling variants, so the base equality cannot tell them apart when their states
 * match.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

class VirtualTryOnEngagementEventB(
    analyticsState: Payload.DataPayload,
    override val data: Map<String, String>?,
) : SnowplowEventBase(analyticsState, EVENT_NAME) {

    companion object {
        const val EVENT_NAME = "virtual_try_on_engagement"
    }

    override val eventType = EventType.Category.CUSTOM_ENGAGEMENT
    override val active: Boolean = true
}
