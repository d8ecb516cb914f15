/*
 * Returns true for any string with at least one character, and false for an empty one.
 */
package app.productlist

object NonEmptyStringCheck : (String) -> Boolean {
    override fun invoke(s: String): Boolean = s.isNotEmpty()
}
