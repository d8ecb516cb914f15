package app.tracking

import app.model.payload.Payload
import app.model2.PriceValue
import java.io.Serializable
import tracking.UserPropertyContract

/**
 * Each platform's state defaults to its empty value when not supplied.
 */
open class TrackingState(
    val snowplowState: Payload = Payload.EmptyPayload.INSTANCE,
    val firebaseState: UserPropertyContract = UserPropertyContract.None,
    val facebookState: PriceValue = PriceValue.EmptyPriceValue.INSTANCE
) : Serializable {

    /**
     * The subclasses' form: bit 1 and 2 of [flags] leave the Snowplow and Firebase state at its
     * default, as do nulls; the Facebook state stays empty.
     */
    constructor(snowplowState: Payload?, firebaseState: UserPropertyContract?, flags: Int) : this(
        snowplowState.takeIf { flags and 1 == 0 } ?: Payload.EmptyPayload.INSTANCE,
        firebaseState.takeIf { flags and 2 == 0 } ?: UserPropertyContract.None
    )

    /** The Snowplow state as the screen's data payload, the name the trackers' callers read it by. */
    val snowplowScreenState: Payload.DataPayload
        get() = snowplowState as Payload.DataPayload

    /** The subclasses' form that gives only the Firebase state. */
    constructor(firebaseState: UserPropertyContract?, flags: Int) : this(null, firebaseState, flags or 1)
}
