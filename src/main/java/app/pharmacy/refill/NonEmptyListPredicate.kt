/*
 * Holds true for a list with at least one element, whatever its type.
 */
package app.pharmacy.refill

object NonEmptyListPredicate : (List<*>) -> Boolean {
    override fun invoke(p1: List<*>): Boolean {
        return p1.isNotEmpty()
    }
}
