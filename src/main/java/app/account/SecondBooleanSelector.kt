/*
 * Returns the Boolean half of a pair and ignores the first value.
 */
package app.account

internal object SecondBooleanSelector : (Pair<*, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<*, Boolean>): Boolean {
        return pair.second
    }
}
