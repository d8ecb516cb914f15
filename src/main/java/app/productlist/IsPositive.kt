/*
 * Tests that a count is strictly above zero, so zero fails.
 */
package app.productlist

object IsPositive :
    (Int) -> Boolean {
    override fun invoke(count: Int): Boolean {
        return count > 0
    }
}
