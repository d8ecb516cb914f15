/*
 * True when the list has at least one element, nulls included.
 */
package app.account

object NonEmptyListPredicate : Function1<List<String?>, Boolean> {
    override fun invoke(p1: List<String?>): Boolean {
        return p1.isEmpty().not()
    }
}
