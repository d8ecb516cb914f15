/*
 * Extracts the Boolean second element of a pair whose first is Unit.
 */
package app.pharmacy.refill

object EnableSmarterPromiseTimeSelector : (Pair<Unit, Boolean>) -> Boolean {
    override fun invoke(it: Pair<Unit, Boolean>): Boolean = it.second
}
