package app.actions

import app.model.payload.EventType
import app.model2.DataHolder
import app.tracking.TrackingActions
import tracking.TrackingEvent

/** An action that carries its Facebook, Firebase and Snowplow events in that order. */
class TrackedAction(
    facebookAction: DataHolder,
    firebaseAction: TrackingEvent,
    snowplowAction: EventType,
) : TrackingActions(snowplowAction, firebaseAction, facebookAction)
