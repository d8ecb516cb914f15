package app.tracking

import analytics.UserPropertyContract
import app.model.payload.Payload
import app.model2.PriceValue
import java.io.Serializable

/**
 * Each platform's state defaults to its empty value when not supplied.
 */
open class TrackingState(
    val snowplowState: Payload = Payload.Empty,
    val firebaseState: UserPropertyContract = UserPropertyContract.Empty,
    val facebookState: PriceValue = PriceValue.EmptyPriceValue
) : Serializable
