/*
 * Adapts one Kotlin function to RxJava's Consumer and Predicate, so a single lambda can act as a
 * stream subscriber or as a filter.
 */
package app.ui.callbacks

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class CallbackDispatchWrapper<T>(
    private val callback: (T) -> Any?,
    private val kind: Int,
) : Consumer<T>, Predicate<T> {

    override fun accept(t: T) {
        // Every kind value, listed or not, ends in the same callback call, and its result is
        // dropped.
        when (kind) {
            0 -> { callback(t) }
            1 -> { callback(t) }
            2 -> { callback(t) }
            3 -> { callback(t) }
            4 -> { callback(t) }
            5 -> { callback(t) }
            else -> callback(t)
        }
    }

    override fun test(t: T & Any): Boolean {
        return when (kind) {
            // A non-Boolean callback result throws ClassCastException here.
            27 -> { callback(t) as Boolean }
            else -> callback(t) as Boolean
        }
    }
}
