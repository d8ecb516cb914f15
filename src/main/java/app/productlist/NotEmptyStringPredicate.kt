/*
 * True for strings with at least one character.
 */
package app.productlist

object NotEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        return s.isNotEmpty()
    }
}
