package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

/** The Snowplow event of a tap on sign in, on the screen of [analyticsState]. */
class SignInClickTracking(analyticsState: Payload.DataPayload, name: String) : SnowplowEventBase(analyticsState, name) {
    override val eventType = EventType.Category.CUSTOM_ENGAGEMENT
    override val active: Boolean = true
}
