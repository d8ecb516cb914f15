/*
 * True for any string of at least one character, the exact inverse of IsEmptyStringPredicate.
 */
package app.pharmacy.refill

object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.length > 0
    }
}
