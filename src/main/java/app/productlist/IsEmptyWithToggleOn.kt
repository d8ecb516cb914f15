/*
 * True only when the list is empty and the flag is true.
 */
package app.productlist

object IsEmptyWithToggleOn : Function1<Pair<List<*>, Boolean>, Boolean> {
    override fun invoke(p1: Pair<List<*>, Boolean>): Boolean {
        return p1.first.isEmpty() && p1.second
    }
}
