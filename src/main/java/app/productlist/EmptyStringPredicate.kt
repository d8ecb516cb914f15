/*
 * Returns true only for a zero-length string, so text made of spaces counts as non-empty.
 */
package app.productlist

object EmptyStringPredicate : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.isEmpty()
}
