package app.actions

import app.model.payload.EventType
import app.model2.DataHolder
import app.tracking.TrackingActions

/** A tracked action that carries a Snowplow event and the Facebook event [value] beside it. */
class AnalyticsAction(snowplowAction: EventType, val value: DataHolder) :
    TrackingActions(snowplowAction, facebookAction = value)
