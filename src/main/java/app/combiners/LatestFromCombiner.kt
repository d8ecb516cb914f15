package app.combiners

import io.reactivex.functions.BiFunction

/** The combiner of `withLatestFrom` that keeps the latest value of the other stream. */
class LatestFromCombiner<T : Any, U : Any> : BiFunction<T, U, U> {
    override fun apply(trigger: T, latest: U): U = latest
}
