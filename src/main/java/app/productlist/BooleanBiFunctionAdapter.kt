package app.productlist

import io.reactivex.functions.BiFunction

internal class BooleanBiFunctionAdapter(private val function: (Any?, Any?) -> Boolean) : BiFunction<Any, Any, Boolean> {
    /**
     * Forwards both arguments unchanged to the Kotlin function.
     */
    public override fun apply(t1: Any, t2: Any): Boolean = function.invoke(t1, t2)
}
