package app.productlist

import io.reactivex.functions.BiFunction

class PairBiFunctionAdapter(private val function: (Any?, Any?) -> Any?) : BiFunction<Any, Any, Pair<*, *>> {
    override fun apply(t1: Any, t2: Any): Pair<*, *> {
        // The function must return a Pair; any other or null result fails the cast.
        return function(t1, t2) as Pair<*, *>
    }
}
