package app.tracking

import app.model.payload.EventType
import app.model2.DataHolder
import java.io.Serializable
import tracking.TrackingEvent

/**
 * Each platform's action defaults to Empty, so unused platforms can be left out.
 */
open class TrackingActions(
    val snowplowAction: EventType = EventType.Empty,
    val firebaseAction: TrackingEvent = TrackingEvent.Ignored,
    val facebookAction: DataHolder = DataHolder.EmptyDataHolder.INSTANCE
) : Serializable {

    /**
     * The subclasses' form: bit 1, 2 and 4 of [flags] leave the Snowplow, Firebase and Facebook
     * action at its default, as do nulls.
     */
    constructor(snowplowAction: EventType?, firebaseAction: TrackingEvent?, facebookAction: DataHolder?, flags: Int) : this(
        snowplowAction.takeIf { flags and 1 == 0 } ?: EventType.Empty,
        firebaseAction.takeIf { flags and 2 == 0 } ?: TrackingEvent.Ignored,
        facebookAction.takeIf { flags and 4 == 0 } ?: DataHolder.EmptyDataHolder.INSTANCE
    )
}
