/*
 * Returns the Boolean second half of a pair, dropping the first.
 */
package app.pharmacy.refill

object RefillOnlyMapper : (Pair<Any, Boolean>) -> Boolean {
    override fun invoke(p1: Pair<Any, Boolean>): Boolean = p1.second
}
