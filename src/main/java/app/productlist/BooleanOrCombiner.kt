/*
 * Combines two emitted values by casting both to Boolean and OR-ing them.
 */
package app.productlist

import io.reactivex.functions.BiFunction

class BooleanOrCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any =
        (t1 as Boolean || t2 as Boolean) as (R & Any)
}
