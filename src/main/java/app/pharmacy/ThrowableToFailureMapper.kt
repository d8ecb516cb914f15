/*
 * Wraps a Throwable argument in Result.Failure; any other argument fails the cast.
 */
package app.pharmacy

import app.model.Result

object ThrowableToFailureMapper : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = Result.Failure(p1 as Throwable)
}
