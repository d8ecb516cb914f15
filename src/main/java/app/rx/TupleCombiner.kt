package app.rx

import io.reactivex.functions.Function4

/** Four values taken together, as [TupleCombiner] joins them. */
data class Tuple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)

/** Joins the latest values of four streams into one [Tuple]. */
class TupleCombiner<A : Any, B : Any, C : Any, D : Any> : Function4<A, B, C, D, Tuple<A, B, C, D>> {
    override fun apply(a: A, b: B, c: C, d: D): Tuple<A, B, C, D> = Tuple(a, b, c, d)
}
