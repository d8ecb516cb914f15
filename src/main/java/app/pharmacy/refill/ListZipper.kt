/*
 * Adapts a list-combining function to an RxJava BiFunction, passing the accumulated list and the
 * new value to the combiner.
 */
package app.pharmacy.refill

import io.reactivex.functions.BiFunction

internal class ListZipper internal constructor(
        private val combiner: (List<Any?>, Any?) -> List<Any?>,
        private val kind: Int) :
    BiFunction<List<Any?>, Any?, List<Any?>> {
    override fun apply(list: List<Any?>, value: Any): List<Any?> {
        // Every kind value, including 0, reaches the same combiner call with the same arguments.
        return when (kind) {
            0 -> {
                this@ListZipper.combiner(list, (value))
            }

            else -> {
                combiner(list, (value))
            }
        }
    }
}
