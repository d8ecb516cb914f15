/*
 * Adapts a RowListCombiner to RxJava's Function3 by casting it to a three-argument function of
 * Any.
 */
package app.bag.mapping

import io.reactivex.functions.Function3

class TripleFunction(function: RowListCombiner) : Function3<Any, Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    val function: (Any, Any, Any) -> Any = function as (Any, Any, Any) -> Any

    override fun apply(first: Any, second: Any, third: Any): Any = function(first, second, third)
}
