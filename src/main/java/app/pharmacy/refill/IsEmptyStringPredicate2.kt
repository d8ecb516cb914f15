/*
 * Returns true only for a zero-length string; whitespace counts as content.
 */
package app.pharmacy.refill

object IsEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.length == 0
    }
}
