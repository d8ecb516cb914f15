/*
 * Passes any integer except zero, negative values included.
 */
package app.productlist

internal object NonZeroIntCheck : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it != 0
}
