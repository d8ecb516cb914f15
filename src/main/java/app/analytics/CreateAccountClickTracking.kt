package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

/** The Snowplow event of a tap on create account, on the screen of [analyticsState]. */
class CreateAccountClickTracking(analyticsState: Payload.DataPayload, name: String) : SnowplowEventBase(analyticsState, name) {
    override val eventType = EventType.Category.CUSTOM_ENGAGEMENT
    override val active: Boolean = true
}
