/*
 * True if either element, cast to Boolean, is true; the second is only checked when the first is
 * false.
 */
package app.pharmacy.refill

class AnyTrueFilter : Function1<Pair<*, *>, Boolean> {
    override fun invoke(p1: Pair<*, *>): Boolean =
        p1.first as Boolean || p1.second as Boolean
}
