package app.common

import app.mapping.optional
import app.model.Result
import app.di5.Option
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.allelin.shoppersdrugmart.app.model.LatLong
import io.reactivex.q_2

class PlaceDetailsHandler(
    val emitter: q_2<Result<Option<LatLong>>>
) : Function1<Any?, Unit> {
    override fun invoke(ref: Any?) {
        val place = (ref as FetchPlaceResponse).place
        with((place).latLng) {
            // A place without coordinates still succeeds, with Option.None. Either way, exactly
            // one value is emitted before completion.
            val latLong = if (this == null) {
                Result.Success(Option.None)
            } else {
                Result.Success(LatLong(this.d, this.e).optional)
            }
            emitter.onNext(latLong)
            emitter.onComplete()
        }
    }
}
