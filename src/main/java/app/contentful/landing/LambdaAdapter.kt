package app.contentful.landing

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * A wrapper class that adapts Function1<T, R> lambdas to be used with RxJava operations.
 * It implements multiple RxJava function interfaces to allow flexible usage.
 *
 * @param function The wrapped Kotlin lambda function
 * @param kind Passed in by each call site; every kind forwards to [function] the same way
 */
class LambdaAdapter<T>(
    val function: Function1<T, Any?>,
    val kind: Int,
) : Consumer<T>, Function<T, Any> {

    override fun accept(value: T) {
        // Allows us to consume the output of the function but doesn't return anything
        function(value)
    }

    /**
     * apply hands the lambda's result back for map, while accept discards it, so both paths run
     * the same lambda once per item.
     */
    override fun apply(value: T & Any): Any {
        return function(value)!!
    }
}
