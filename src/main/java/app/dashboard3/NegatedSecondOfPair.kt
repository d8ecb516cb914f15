/*
 * Yields true only when the pair's second flag is false; the first value is unused.
 */
package app.dashboard3

object NegatedSecondOfPair : (Pair<Any, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Any, Boolean>): Boolean = !pair.second
}
