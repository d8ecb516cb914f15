package app.places

import app.common.PlacesService
import app.model.Result
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits a prediction task's outcome once, then completes: its predictions, or the failure that
 * ended it.
 */
class AutocompleteTaskSource(
    private val task: Task<FindAutocompletePredictionsResponse>,
    private val service: PlacesService
) : ObservableOnSubscribe<Result<List<AutocompletePrediction?>>> {
    override fun subscribe(emitter: ObservableEmitter<Result<List<AutocompletePrediction?>>>) {
        task.addOnSuccessListener { response ->
            emitter.onNext(Result.Success(response.autocompletePredictions))
            emitter.onComplete()
        }.addOnFailureListener { error ->
            emitter.onNext(Result.Failure(error))
            emitter.onComplete()
        }
    }
}
