/*
 * Adapts a Kotlin one-argument function to an Rx Function. Every kind value, 0 through 7 or any
 * other, makes the same call on the input, so kind never changes the result.
 */
package app.productlist

import io.reactivex.functions.Function

/**
 * helps the dispatch lambdas
 */
class DispatchingMapper(val function: Function1<Any, Any>, val kind: Int) : Function<Any, Any> {
    override fun apply(p1: Any): Any {
        return when(kind) {
            0 -> function(p1)
            1 -> function(p1)
            2 -> function(p1)
            3 -> function(p1)
            4 -> function(p1)
            5 -> function(p1)
            6 -> function(p1)
            7 -> function(p1)
            else -> function(p1)
        }
    }
}
