/*
 * Negates pair.second, so (x, true) gives false and (x, false) gives true.
 */
package app.dashboard3

object NegatedSecondValue : (Pair<Any, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Any, Boolean>): Boolean = !pair.second
}
