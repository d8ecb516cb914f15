/*
 * Maps any throwable to a fallback value chosen by kind: kind 0 gives an empty list, any other
 * kind a Result.Failure.
 */
package app.account.session

import app.model.Result
import io.reactivex.functions.Function

internal class ErrorMapper(private val kind: Int) : Function<Throwable, Any> {
    override fun apply(t: Throwable): Any = when (kind) {
        0 -> emptyList<Any>()
        else -> Result.Failure(IllegalStateException("Unexpected error"))
    }
}
