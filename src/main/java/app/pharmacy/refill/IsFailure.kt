/*
 * Treats every Result that is not a Result.Success as a failure.
 */
package app.pharmacy.refill

import app.model.Result

object IsFailure : (Result<*>) -> Boolean {
    override fun invoke(result: Result<*>): Boolean {
        return result !is Result.Success<*>
    }
}
