/*
 * Chooses between an immediate failure and a store inventory request for a user location plus an
 * isGhost flag, always as an Observable so callers can treat both branches alike.
 */
package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.app.model.LatLong
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Maps a (location, isGhost) pair to the store inventory request, or to a failure
 * when no location is known.
 */
class StoreInventoryMapper(
    private val owner: StoreSearchViewModel,
    private val storeQuery: String?,
) : Function1<Pair<LatLong, Boolean>, Any?> {
    override fun invoke(t: Pair<LatLong, Boolean>): Any? {
        val (userLocation, isGhost) = t

        val latt = userLocation.latitude
        val long = userLocation.longitude

        // Only exactly (0.0, 0.0) counts as no location. For example, (0.0, -79.4) still goes to
        // the request.
        return if (latt == 0.0 && long == 0.0) {
            Observable.just(
                Result.Failure(
                    Exception("Error getting location for stores inventory list")
                )
            )
        } else {
            // Runs the request as a coroutine in the owner's context, with 1 and null as fixed
            // arguments, and exposes the single result as an Observable.
            rxSingle(
                owner.coroutineContext,
                StoreInventoryRequest(owner, userLocation, storeQuery, 1, isGhost, null)
            ).toObservable()
        }
    }
}
