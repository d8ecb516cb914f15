/*
 * Gives true only for lists of more than four events, so four or fewer, including empty, give
 * false.
 */
package app.productlist

object LargeListPredicate : (List<ProductListActionEvent>) -> Boolean {
    override fun invoke(it: List<ProductListActionEvent>): Boolean = it.size > 4
}
