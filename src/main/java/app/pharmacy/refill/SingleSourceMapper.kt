package app.pharmacy.refill

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Hands a Kotlin function that returns a Single to Rx's flatMapSingle; the index only tells the
 * call sites apart. A function that returns anything else fails with a ClassCastException.
 */
class SingleSourceMapper<T : Any>(private val mapper: (T) -> Any?, private val index: Int) : Function<T, SingleSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): SingleSource<Any> = mapper(value) as SingleSource<Any>
}
