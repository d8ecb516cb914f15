package account.ui.handlers

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Exposes a Kotlin function as an RxJava [Consumer] and [Function].
 * [variant] only tells the call sites apart; every variant forwards to [function].
 */
class CallbackAdapter<T, R>(
    val function: Function1<T, R>,
    val variant: Int
) : Consumer<T>, Function<T, R> {

    /**
     * accept drops the function's result, so one function serves both Consumer and Function call
     * sites.
     */
    override fun accept(o: T & Any) {
        function(o)
    }

    override fun apply(o: T & Any): R {
        return function(o)
    }

}
