/*
 * Accepts only Result.Success values, so every other Result subtype is rejected.
 */
package app.pharmacy.refill

import app.model.Result

object SuccessResultFilter :
    (Result<*>) -> Boolean {
    override fun invoke(result: Result<*>): Boolean {
        return result is Result.Success
    }
}
