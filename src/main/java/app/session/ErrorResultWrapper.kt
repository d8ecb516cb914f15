/*
 * Wraps any Throwable in Result.Failure, for use wherever a (Throwable) -> Result.Failure function
 * is expected.
 */
package app.session

import app.model.Result

object ErrorResultWrapper : (Throwable) -> Result.Failure {
    override fun invoke(error: Throwable) = Result.Failure(error)
}
