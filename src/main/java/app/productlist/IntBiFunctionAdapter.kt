package app.productlist

import io.reactivex.functions.BiFunction

/** Adapts a Kotlin two-argument function to RxJava's `BiFunction`. */
class IntBiFunctionAdapter(
    private val function: Function2<Any?, Any?, Int>,
) : BiFunction<Any, Any, Int> {
    /**
     * Both arguments are forwarded in order, and the Int result is returned unchanged.
     */
    override fun apply(o1: Any, o2: Any): Int = function.invoke(o1, o2)
}
