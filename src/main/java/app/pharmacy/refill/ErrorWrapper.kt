/*
 * Wraps any Throwable in a Result.Failure, for use as a mapping function.
 */
package app.pharmacy.refill

import app.model.Result

internal object ErrorWrapper : (Throwable) -> Result.Failure {
    override operator fun invoke(item: Throwable): Result.Failure = Result.Failure(item)
}
