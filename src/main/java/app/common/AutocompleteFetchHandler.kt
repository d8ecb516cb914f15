/*
 * Turns a place-autocomplete response into a coordinate lookup. The first prediction's place id is
 * fetched with its id, name, coordinate and address. Three listeners are attached to that fetch,
 * each holding the same emitter, and one of them is a PlaceDetailsHandler.
 */
package app.common

import app.bag.mapping.ResultFunction
import app.model.Result
import app.di5.Option
import app.tasks.EmitterTaskListener
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.allelin.shoppersdrugmart.app.model.LatLong
import io.reactivex.ObservableEmitter

class AutocompleteFetchHandler(
    val emitter: ObservableEmitter<Result<Option<LatLong>>>,
    val placesClient: PlacesService
) : Function1<Any?, Unit> {
    override fun invoke(ref: Any?) {
        // The cast throws ClassCastException if anything other than a
        // FindAutocompletePredictionsResponse arrives.
        val response = ref as FindAutocompletePredictionsResponse
        val placeId = response.autocompletePredictions.firstOrNull()?.placeId
        // An empty prediction list still ends the stream with a single Success(None), so
        // subscribers are not left waiting.
        if (placeId == null) {
            emitter.onNext(Result.Success(Option.None))
            emitter.onComplete()
            return
        }
        val place: List<Place.Field> = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS
        )
        val req = FetchPlaceRequest.builder(placeId, place).build()
        val task = placesClient.placesClient.fetchPlace(req)
        task.h(ResultFunction(PlaceDetailsHandler(emitter), 3))
        task.f(com.facebook.login.o_2(emitter, 5))
        task.b(EmitterTaskListener(emitter))
    }
}
