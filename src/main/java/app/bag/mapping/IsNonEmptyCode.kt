/*
 * Passes any string with at least one character, including whitespace-only strings.
 */
package app.bag.mapping

internal object IsNonEmptyCode : (String) -> Boolean {
    override fun invoke(p1: String): Boolean = p1.isNotEmpty()
}
