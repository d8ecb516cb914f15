/*
 * True when the list has at least one element.
 */
package app.productlist

object FacetsNotEmptyPredicate : (List<Any?>) -> Boolean {
    override fun invoke(it: List<Any?>): Boolean {
        return it.isNotEmpty()
    }
}
