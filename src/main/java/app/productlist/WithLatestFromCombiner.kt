package app.productlist

import io.reactivex.functions.BiFunction

/** Pairs a trigger (a click) with the latest value of another stream and keeps that value. */
class WithLatestFromCombiner<T : Any, R : Any> : BiFunction<T, R, R> {
    override fun apply(trigger: T, latest: R): R = latest
}
