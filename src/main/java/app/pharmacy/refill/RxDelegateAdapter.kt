package app.pharmacy.refill

import io.reactivex.functions.Consumer

class RxDelegateAdapter(
    private val delegate: (Any?) -> Any?,
    // Identifies the call site this instance was created for; every variant forwards to delegate.
    val kind: Int
) : Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Predicate<Any?> {
    /**
     * The delegate's result is discarded here.
     */
    override fun accept(data: Any?) {
        delegate.invoke(data)
    }
    override fun apply(data: Any): Any? = delegate.invoke(data)
    /**
     * A null or non-Boolean result from the delegate fails this cast.
     */
    override fun test(data: Any): Boolean = delegate.invoke(data) as Boolean
}
