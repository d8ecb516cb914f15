/*
 * Accepts any pair and drops it, yielding only Unit.
 */
package app.productlist

object DiscardToUnit : Function1<Pair<*, *>, Unit> {
    override fun invoke(p1: Pair<*, *>) {
    }
}
