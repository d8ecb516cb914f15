/*
 * Tells whether a list of any element type has no elements.
 */
package app.productlist

internal object IsListEmpty : (List<*>) -> Boolean {
    override operator fun invoke(list: List<*>): Boolean = list.isEmpty()
}
