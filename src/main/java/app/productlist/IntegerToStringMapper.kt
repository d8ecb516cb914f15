/*
 * Converts an Int to its decimal string, so 42 becomes "42".
 */
package app.productlist

object IntegerToStringMapper : (Int) -> String {
    override fun invoke(it: Int): String {
        return it.toString()
    }
}
