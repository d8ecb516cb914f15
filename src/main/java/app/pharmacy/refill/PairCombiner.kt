/*
 * Adapts a two-argument lambda to RxJava's BiFunction and passes both non-null values straight
 * through. Both switchCase branches call the combiner the same way.
 */
package app.pharmacy.refill

import io.reactivex.functions.BiFunction

class PairCombiner<T, U, R : Any>(
    private val combiner: (T, U) -> R,
    private val switchCase: Int,
) : BiFunction<T,U,R> {
    override fun apply(t: T & Any, u: U & Any): R {
        return when(switchCase) {
            0 -> {
                combiner(t,u)
            }
            else -> combiner(t,u)
        }
    }
}
