package app.account.session

import io.reactivex.functions.Function

// k only tells the call sites apart; every one of them delegates to the wrapped function.
class DelegatingRxFunction(private val mapper: Function1<Any?, Any>, k: Int) : Function<Any, Any> {
    /**
     * The value is handed over as is; exceptions from the mapper propagate.
     */
    override fun apply(t: Any): Any {
        return mapper.invoke(t)
    }
}
