/*
 * Wraps any Throwable in Result.Failure, typed Any for use as a mapping function.
 */
package app.pharmacy

import app.model.Result

object ErrorToFailure : Function1<Throwable, Any> {
    override fun invoke(throwable: Throwable): Any {
        return Result.Failure(throwable)
    }
}
