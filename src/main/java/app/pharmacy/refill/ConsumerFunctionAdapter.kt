package app.pharmacy.refill

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapter from a Kotlin lambda (or function reference) to both RxJava's
 * [Consumer] and [Function], so one wrapper serves either use.
 */
internal class ConsumerFunctionAdapter(
    private val function: Function1<Any?, Any?>,
) : Consumer<Any?>, Function<Any?, Any?> {
    /**
     * As a Consumer the lambda's result is dropped; as a Function it is returned.
     */
    override fun accept(t: Any?) {
        function(t)
    }
    override fun apply(t: Any): Any? = function(t)
}
