package app.account.session

import io.reactivex.functions.Function

/** A Kotlin function as an Rx [Function]; [index] names the call site that made it. */
class FunctionAdapter<T : Any, R : Any>(private val function: (T) -> R, val index: Int) : Function<T, R> {
    override fun apply(value: T): R = function(value)
}
