/*
 * Unwraps ((a, b), c) to the inner pair (a, b) and drops c.
 */
package app.dashboard3

object NestedPairFirstExtractor : (Pair<Pair<Any, Any>, Any>) -> Pair<Any, Any> {
    override fun invoke(pair: Pair<Pair<Any, Any>, Any>): Pair<Any, Any> = pair.first
}
