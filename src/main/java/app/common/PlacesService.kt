package app.common

import android.content.Context
import app.model.Result
import app.places.AutocompleteTaskSource
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.Observable

class PlacesService(private val context: Context) {
    /**
     * One client is created per service instance from the given context, on first use.
     */
    val placesClient: PlacesClient by lazy { Places.createClient(context) }
    fun autocomplete(query: String): Observable<Result<List<AutocompletePrediction?>>> {
        val req = FindAutocompletePredictionsRequest.builder()
            .setCountries("CA")
            .setQuery(query)
            .build()
        val task: Task<FindAutocompletePredictionsResponse> = placesClient.findAutocompletePredictions(req)
        // Wraps the prediction task in an observable through AutocompleteTaskSource.
        return Observable.create(AutocompleteTaskSource(task, this))
    }

    /**
     * The place that a typed address names: its first prediction, with the coordinate that the
     * place gives. A failed search gives its error; no prediction gives a place with no coordinate.
     */
    fun searchLocation(query: String): Observable<LocationSearch> =
        Observable.defer { autocomplete(query) }.flatMap { result ->
            val first = (result as? Result.Success)?.data?.firstOrNull()
            when {
                result is Result.Failure -> Observable.just(LocationSearch(null, result.errorType))
                first == null -> Observable.just(LocationSearch(FoundPlace(null), null))
                else -> Observable.create<LocationSearch> { emitter ->
                    placesClient.fetchPlace(FetchPlaceRequest.newInstance(first.placeId, listOf(Place.Field.LOCATION)))
                        .addOnSuccessListener { response ->
                            val latLng = response.place.location
                            emitter.onNext(LocationSearch(FoundPlace(latLng?.let { it.latitude to it.longitude }), null))
                            emitter.onComplete()
                        }.addOnFailureListener { error ->
                            emitter.onNext(LocationSearch(null, error))
                            emitter.onComplete()
                        }
                }
            }
        }.onErrorReturn { LocationSearch(null, it) }

    /** A found place; coordinate is its latitude and longitude, when the place has one. */
    class FoundPlace(val coordinate: Pair<Double, Double>?)

    /** A location search's outcome: the place found, or the error that stopped it. */
    class LocationSearch(val place: FoundPlace?, val error: Throwable?)
}
