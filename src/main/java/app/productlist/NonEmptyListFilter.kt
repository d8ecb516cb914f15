/*
 * Predicate that keeps only non-empty lists; an empty list gives false.
 */
package app.productlist

object NonEmptyListFilter : Function1<List<*>, Boolean> {
    override fun invoke(list: List<*>): Boolean {
        return !list.isEmpty()
    }
}
