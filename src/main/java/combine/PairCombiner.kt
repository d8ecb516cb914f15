package combine

import io.reactivex.functions.BiFunction

/** A click with the latest form values. */
class PairCombiner<A : Any, B : Any>(private val kind: Int) : BiFunction<A, B, Pair<A, B>> {
    override fun apply(click: A, latest: B): Pair<A, B> = click to latest
}
