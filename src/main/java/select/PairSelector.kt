package select

import io.reactivex.functions.BiFunction

/** The latest value that a click is paired with. */
class PairSelector<A : Any, B : Any>(private val kind: Int) : BiFunction<A, B, B> {
    override fun apply(click: A, latest: B): B = latest
}
