/*
 * Casts its argument to Throwable and wraps it in Result.Failure.
 */
package app.pharmacy

import app.model.Result

object ThrowableWrapper : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return Result.Failure(p1 as Throwable)
    }
}
