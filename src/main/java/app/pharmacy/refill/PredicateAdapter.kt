package app.pharmacy.refill

import io.reactivex.functions.Predicate

/** Hands a Kotlin test (of a value or a pair) to Rx as a Predicate; the index only tells the call sites apart. */
class PredicateAdapter<T : Any>(private val test: (T) -> Boolean, private val index: Int) : Predicate<T> {
    override fun test(value: T): Boolean = test.invoke(value)
}
