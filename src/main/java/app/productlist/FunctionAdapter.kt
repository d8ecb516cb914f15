package app.productlist

/**
 * Adapts a Kotlin four-argument function to RxJava's [io.reactivex.functions.Function4].
 */
class FunctionAdapter(private val function: (Any?, Any?, Any?, Any?) -> Any?)
    : io.reactivex.functions.Function4<Any, Any, Any, Any, Any> {
    /**
     * Arguments are passed in the same order, with no type checks, so the wrapped function must
     * cast them itself.
     */
    override fun apply(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        return function.invoke(p1, p2, p3, p4)!!
    }
}
