/*
 * Checks whether a string has zero characters, so a string of only spaces returns false.
 */
package app.ssologout

object IsEmptyString: (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        return s.isEmpty()
    }
}
