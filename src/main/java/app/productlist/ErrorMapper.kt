/*
 * Wraps any Throwable in Result.Failure so errors flow as values.
 */
package app.productlist

import app.model.Result

object ErrorMapper : Function1<Throwable, Result<Nothing>> {
    override fun invoke(it: Throwable) = Result.Failure(it)
}
