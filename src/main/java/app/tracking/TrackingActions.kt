package app.tracking

import analytics.TrackingEvent
import app.model.payload.EventType
import app.model2.DataHolder
import java.io.Serializable

/**
 * Each platform's action defaults to Empty, so unused platforms can be left out.
 */
open class TrackingActions(
    val snowplowAction: EventType = EventType.Empty,
    val firebaseAction: TrackingEvent = TrackingEvent.Empty,
    val facebookAction: DataHolder = DataHolder.Empty
) : Serializable
