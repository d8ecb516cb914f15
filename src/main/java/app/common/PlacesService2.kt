package app.common

import android.content.Context
import app.model.Result
import app.places.AutocompleteTaskSource
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.Observable

class PlacesService(context: Context) {
    /**
     * One client is created per service instance from the given context.
     */
    val placesClient: PlacesClient = Places.createClient(context)
    fun autocomplete(query: String): Observable<Result<List<AutocompletePrediction?>>> {
        val req = FindAutocompletePredictionsRequest.builder()
            .setCountry("CA")
            .setQuery(query)
            .build()
        val task: Task<FindAutocompletePredictionsResponse> = placesClient.findAutocompletePredictions(req)
        // Wraps the prediction task in an observable through AutocompleteTaskSource.
        return Observable.create(AutocompleteTaskSource(task, this))
    }
}
