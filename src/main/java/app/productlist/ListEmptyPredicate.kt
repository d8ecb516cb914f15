/*
 * True when the list has no elements, false otherwise.
 */
package app.productlist

object ListEmptyPredicate : Function1<List<*>, Boolean> {
    override fun invoke(it: List<*>): Boolean = it.isEmpty()
}
