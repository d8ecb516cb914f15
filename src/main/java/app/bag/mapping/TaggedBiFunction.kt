/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction, alongside an integer token.
 */
package app.bag.mapping

import io.reactivex.functions.BiFunction

class TaggedBiFunction(val function: (Any, Any) -> Any, val token: Int) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any = function(first, second)
}
