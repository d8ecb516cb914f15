/*
 * Maps a Result to an Option: Success becomes Some of the response data paired with the store's
 * id, and Failure becomes None, dropping any failure detail.
 */
package app.pharmacy.refill

import app.di5.Option
import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore

class ResponseToResult(val store: PharmacyStore) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as Result<*>
        // There is no else branch, so this when relies on Success and Failure covering every
        // Result.
        return when (response) {
            is Result.Success -> Option.Some(
                Pair(
                    response.data,
                    store.id,
                ),
            )
            is Result.Failure -> Option.None
        }
    }
}
