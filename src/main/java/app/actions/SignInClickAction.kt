package app.actions

import app.model.payload.EventType
import app.tracking.TrackingActions
import tracking.TrackingEvent

/** A tap on a sign-in button: its Snowplow event and its Firebase event. */
class SignInClickAction(analytics: EventType, event: TrackingEvent) : TrackingActions(analytics, event)
