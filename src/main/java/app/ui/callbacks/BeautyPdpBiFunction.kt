package app.ui.callbacks

import io.reactivex.functions.BiFunction

class BeautyPdpBiFunction(
    @JvmField val function: Function2<Any?, Any?, Any?>,
    @JvmField val ruleRange: Int
) : BiFunction<Any, Any, Any> {
    override fun apply(it: Any, it2: Any): Any {
        // Each case expects a different result type from the wrapped function
        return when (ruleRange) {
            0 -> function(it, it2) as Pair<*, *>
            1 -> function(it, it2) as Boolean
            else -> function(it, it2) as Boolean
        }
    }
}
