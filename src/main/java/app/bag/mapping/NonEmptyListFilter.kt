/*
 * Returns true only for lists holding at least one string.
 */
package app.bag.mapping

internal object NonEmptyListFilter : (List<String>) -> Boolean {
    override fun invoke(p1: List<String>): Boolean = p1.isNotEmpty()
}
