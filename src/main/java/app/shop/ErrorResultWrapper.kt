/*
 * Wraps any throwable, unchanged, in a failed result.
 */
package app.shop

import app.model.Result

object ErrorResultWrapper : Function1<Throwable, Result<*>> {
    override fun invoke(error: Throwable): Result<*> =
        Result.Failure(error)
}
