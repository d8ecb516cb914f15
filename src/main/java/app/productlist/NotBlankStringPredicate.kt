/*
 * Gives true when the string has any non-whitespace character, so empty or all-whitespace strings
 * give false.
 */
package app.productlist

object NotBlankStringPredicate : (String) -> Boolean {
    override fun invoke(it: String): Boolean = !it.isBlank()
}
