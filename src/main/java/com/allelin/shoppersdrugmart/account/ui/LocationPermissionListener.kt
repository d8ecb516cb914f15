/*
 * Turns a grant flag, passed as Any, into an observable that emits exactly one Option.None and
 * completes, whichever way the flag is set.
 */
package com.allelin.shoppersdrugmart.account.ui

import com.google.android.gms.location.LocationRequest
import app.di5.Option
import io.reactivex.Observable

object LocationPermissionListener : (@JvmSuppressWildcards Any) -> Observable<out Option<Unit>> {
    override fun invoke(isGranted: Any): Observable<out Option<Unit>> {
        // The cast makes isGranted usable as a Boolean below; any non-Boolean or null argument
        // makes this line throw.
        isGranted as Boolean
        return if (isGranted) {
            // The request is built but never used; no location is emitted.
            val locationRequest = LocationRequest.create()
                .apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    numUpdates = 1
                    interval = 100L
                }
            Observable.just(Option.None)
        } else {
            Observable.just(Option.None)
        }
    }
}
