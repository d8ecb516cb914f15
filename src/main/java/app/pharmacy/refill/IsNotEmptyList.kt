/*
 * Predicate that is true when a list holds at least one element.
 */
package app.pharmacy.refill

internal object IsNotEmptyList : (List<*>) -> Boolean {
    override fun invoke(it: List<*>): Boolean = it.isNotEmpty()
}
