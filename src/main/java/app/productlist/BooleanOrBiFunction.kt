package app.productlist

import io.reactivex.functions.BiFunction

class BooleanOrBiFunction<T1, T2, R> : BiFunction<T1, T2, R> {
    /**
     * Inputs must be Booleans; t2 is only cast when t1 is false.
     */
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any = ((t1 as Boolean) || (t2 as Boolean)) as (R & Any)
}
