/*
 * Adapts a one-argument Kotlin function to RxJava's Function, also holding an integer token.
 */
package app.bag.mapping

import io.reactivex.functions.Function

class SwitchFunction(val function: (Any) -> Any, val token: Int) : Function<Any, Any> {
    override fun apply(o: Any): Any = function(o)
}
