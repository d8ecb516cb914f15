package analytics

import app.tracking.TrackingActions
import snowplow.SnowplowAction
import tracking.TrackingEvent

/** A plain named analytics event of one of the screens' [SnowplowAction]s. */
class SnowplowEvent(action: SnowplowAction) : TrackingActions(firebaseAction = TrackingEvent.Standard(action.eventName))
