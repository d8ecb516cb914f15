/*
 * Appends the stored login flag to each pair, keeping the pair's order.
 */
package app.bag.mapping

internal class PairWithLoginFlag(private val isUserLogged: Boolean) : (Pair<Int, Boolean>) -> Triple<Int, Boolean, Boolean> {
    override fun invoke(p1: Pair<Int, Boolean>): Triple<Int, Boolean, Boolean> = Triple(p1.first, p1.second, isUserLogged)
}
