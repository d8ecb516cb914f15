/*
 * Emits an autocomplete response's whole prediction list, unfiltered and possibly empty, as one
 * Success and then completes; any other input fails the cast.
 */
package app.common

import app.model.Result
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.ObservableEmitter

class AutocompleteResponseHandler(
    val emitter: ObservableEmitter<Result<List<AutocompletePrediction?>>>
) : Function1<Any?, Unit> {
    override fun invoke(ref: Any?) {
        emitter.onNext(
            Result.Success((ref as FindAutocompletePredictionsResponse).autocompletePredictions)
        )
        emitter.onComplete()
    }
}
