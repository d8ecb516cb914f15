/*
 * Virtual try-on engagement event with optional string data, always active, under
 * CUSTOM_ENGAGEMENT. Its name is shared with the other variants, so equality depends only on the
 * screen state.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

class VirtualTryOnEngagementEventD(
    analyticsState: Payload.DataPayload,
    override val data: Map<String, String>?,
) : SnowplowEventBase(analyticsState, EVENT_NAME) {

    companion object {
        const val EVENT_NAME = "virtual_try_on_engagement"
    }

    override val eventType = EventType.Category.CUSTOM_ENGAGEMENT
    override val active: Boolean = true
}
