/*
 * Passes any string with at least one character; only "" is rejected.
 */
package app.bag.mapping

internal object IsNonEmptyText : (String) -> Boolean {
    override fun invoke(p1: String): Boolean = p1.isNotEmpty()
}
