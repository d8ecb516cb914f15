/*
 * Predicate that is true only when the list has no elements.
 */
package app.pharmacy.refill

internal object EmptyListFilter : (List<*>) -> Boolean {
    override fun invoke(list: List<*>): Boolean = list.isEmpty()
}
