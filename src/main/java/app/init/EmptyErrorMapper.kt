/*
 * Maps any error to a fallback value and discards the error itself: a completed Completable for
 * action 0, otherwise BalanceState.Unavailable.
 */
package app.init

import balance.BalanceState
import io.reactivex.functions.Function

class EmptyErrorMapper(val action: Int) : Function<Any?, Any?> {
    override fun apply(error: Any): Any {
        when (action) {
            0 -> return io.reactivex.Completable.complete()
            else -> return BalanceState.Unavailable
        }
    }
}
