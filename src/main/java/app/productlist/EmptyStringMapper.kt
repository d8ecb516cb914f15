/*
 * Discards its input and always returns an empty string.
 */
package app.productlist

object EmptyStringMapper: (String) -> String {
    override fun invoke(it: String): String {
        return ""
    }
}
