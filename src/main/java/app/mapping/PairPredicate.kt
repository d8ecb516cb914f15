/*
 * Tests only a Pair's second element with the wrapped predicate.
 */
package app.mapping

class PairPredicate(private val predicate: (Any?) -> Boolean) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val p = p1 as Pair<*, *>
        return predicate(p.second)
    }
}
