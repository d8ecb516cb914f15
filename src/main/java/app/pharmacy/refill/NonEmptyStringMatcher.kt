/*
 * True for any string with at least one character; whitespace counts as content.
 */
package app.pharmacy.refill

object NonEmptyStringMatcher : (String) -> Boolean {
    override fun invoke(it: String) = it.isNotEmpty()
}
