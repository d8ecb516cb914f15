/*
 * Returns true only for a list with no elements.
 */
package app.productlist

internal object IsEmptyChecker : (List<*>) -> Boolean {
    override fun invoke(p1: List<*>): Boolean = p1.isEmpty() == true
}
