/*
 * True only when both Booleans in the pair are true, a logical AND.
 */
package app.dashboard3

object PairBothTrue : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Boolean, Boolean>): Boolean = pair.first && pair.second
}
