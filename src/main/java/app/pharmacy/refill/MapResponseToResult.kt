/*
 * Wraps a Success's data with toOptional and turns any Failure into Option.None.
 */
package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import app.model.Result

object MapResponseToResult : Function1<Result<*>, Option<*>> {
    override fun invoke(p1: Result<*>): Option<*> = when (p1) {
        is Result.Success<*> -> p1.data.toOptional()
        is Result.Failure -> Option.None
    }
}
