/*
 * True when the string has at least one non-whitespace character.
 */
package app.pharmacy.refill

class NotBlankPredicate : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean = !p1.isBlank()
}
