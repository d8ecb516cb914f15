/*
 * Accepts any pair and does nothing, yielding Unit downstream.
 */
package app.productlist

object IgnorePair : Function1<Pair<*, *>, Unit> {
    override fun invoke(it: Pair<*, *>) {
    }
}
