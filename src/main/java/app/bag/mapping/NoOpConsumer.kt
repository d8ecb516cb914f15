/*
 * Accepts a Pair with elements of any type and does nothing with it.
 */
package app.bag.mapping

object NoOpConsumer : Function1<Pair<*, *>, Unit> {
    override fun invoke(p1: Pair<*, *>) { /* No operation */ }
}
