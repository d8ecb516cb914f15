package app.account.session

import io.reactivex.functions.Function

// k only tells the call sites apart; every one of them delegates to the wrapped function.
class ForwardingRxFunction(private val mapper: Function1<Any?, Any>, k: Int) : Function<Any, Any> {
    /**
     * Input is passed through unchanged; exceptions from the wrapped function propagate.
     */
    override fun apply(t: Any): Any {
        return mapper.invoke(t)
    }
}
