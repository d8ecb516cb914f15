/*
 * Always-active virtual_try_on_engagement Snowplow event in the CUSTOM_ENGAGEMENT category. It
 * carries a string-only data map supplied by the caller.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

class VirtualTryOnEngagement(
    analyticsState: Payload.DataPayload,
    override val data: Map<String, String>
) : SnowplowEventBase(
    analyticsState,
    "virtual_try_on_engagement"
) {
    override val active: Boolean = true
    override val eventType: EventType.Category = EventType.Category.CUSTOM_ENGAGEMENT
}
