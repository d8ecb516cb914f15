/*
 * Adapts a two-argument function to RxJava's BiFunction, with kind choosing the casts: 0 a Pair, 1
 * a List, others Boolean.
 */
package app.contentful.landing

import io.reactivex.functions.BiFunction

class Function2Adapter(
    val function: (Any, Any) -> Any,
    val kind: Int
) : BiFunction<Any, Any, Any> {

    override fun apply(t1: Any, t2: Any): Any = when (kind) {
        0 -> function(t1, t2) as Pair<*, *>
        1 -> function(t1 as List<*>, t2) as List<*>
        else -> function(t1 as Boolean, t2) as Boolean
    }
}
