package app.account

import io.reactivex.functions.Predicate

// Every index variant delegates to the wrapped function.
class FunctionPredicate(private val function: (Any?) -> Boolean, private val index: Int) : Predicate<Any?> {
    /**
     * Adapts the Kotlin function to an RxJava Predicate, returning its result unchanged.
     */
    override fun test(p1: Any): Boolean {
        return function(p1)
    }
}
