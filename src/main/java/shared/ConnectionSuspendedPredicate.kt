package shared

import io.reactivex.functions.Predicate
import pl.charmas.android.reactivelocation2.observables.GoogleAPIConnectionSuspendedException

/** Retries a location client's stream when its connection to the location services was suspended. */
class ConnectionSuspendedPredicate : Predicate<Throwable> {
    override fun test(error: Throwable): Boolean = error is GoogleAPIConnectionSuspendedException
}
