/*
 * Turns a fetched place into one Success holding its coordinate as an Option, None when the place
 * has no location, and then completes the stream.
 */
package app.common

import app.mapping.toOptional
import app.model.Result
import app.di5.Option
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.allelin.shoppersdrugmart.app.model.LatLong
import io.reactivex.ObservableEmitter

class PlaceDetailsHandler(
    val emitter: ObservableEmitter<Result<Option<LatLong>>>
) : Function1<Any?, Unit> {
    override fun invoke(ref: Any?) {
        val place = (ref as FetchPlaceResponse).place
        // Inside with, latitude and longitude are read from the location itself.
        with((place).location) {
            val latLong = if (this == null) {
                Result.Success(Option.None)
            } else {
                Result.Success(LatLong(latitude, longitude).toOptional())
            }
            emitter.onNext(latLong)
            emitter.onComplete()
        }
    }
}
