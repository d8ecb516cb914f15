/*
 * Wraps any throwable in a new Result.Failure so the error travels as a value.
 */
package app.pharmacy.refill

import app.model.Result

internal object ErrorResultMapper : (Throwable) -> Result.Failure {
    override fun invoke(it: Throwable) = Result.Failure(it)
}
