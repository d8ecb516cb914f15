/*
 * True for any text of one or more characters, whitespace included.
 */
package app.productlist

object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.isNotEmpty()
}
