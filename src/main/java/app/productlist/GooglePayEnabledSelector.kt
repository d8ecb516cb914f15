/*
 * Returns the second boolean of the pair and ignores the first.
 */
package app.productlist

object GooglePayEnabledSelector : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(input: Pair<Boolean, Boolean>): Boolean = input.second
}
