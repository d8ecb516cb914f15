package app.actions

import app.analytics.RemoveFromCartEvent
import app.tracking.TrackingActions
import tracking.TrackingEvent

/** A product removed from the bag: its Snowplow event and its Firebase event. */
class RemoveFromCartAction(event: RemoveFromCartEvent, trackingEvent: TrackingEvent) : TrackingActions(event, trackingEvent)
