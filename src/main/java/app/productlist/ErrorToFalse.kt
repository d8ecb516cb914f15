package app.productlist

import retrofit2.HttpException
import app.model.Result

/**
 * Accepts a pair whose first item is a Result; the second may be any type.
 */
object ErrorToFalse :
    (Pair<Result<*>, *>) -> Boolean {
    override fun invoke(t: Pair<Result<*>, *>): Boolean {
        // The error type of the first result is checked, but the outcome is always false
        val isApiError = (t.first as? Result.Failure)?.errorType is HttpException
        return false
    }
}
