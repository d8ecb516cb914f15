/*
 * Returns the inverse of the pair's Boolean second element and ignores the first.
 */
package app.dashboard3

object NegatedSecondFlag : (Pair<Any, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Any, Boolean>): Boolean = !pair.second
}
