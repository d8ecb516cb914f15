/*
 * Wraps any throwable as the cause of a new IOException inside a Failure result.
 */
package app.pharmacy.refill

import app.model.Result
import java.io.IOException

object NetworkErrorMapper : (Throwable) -> Result.Failure {
    override fun invoke(throwable: Throwable): Result.Failure {
        return Result.Failure(errorType = IOException(throwable))
    }
}
