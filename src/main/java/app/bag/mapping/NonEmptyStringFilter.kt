/*
 * Returns true only for strings with at least one character.
 */
package app.bag.mapping

internal object NonEmptyStringFilter : (String) -> Boolean {
    override fun invoke(p1: String): Boolean = p1.length > 0
}
