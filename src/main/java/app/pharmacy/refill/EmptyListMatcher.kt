/*
 * True when the list in the pair's second slot has no elements; the first slot is ignored.
 */
package app.pharmacy.refill

object EmptyListMatcher : (Pair<*, List<*>>) -> Boolean {
    override fun invoke(pair: Pair<*, List<*>>) = pair.second.isEmpty()
}
