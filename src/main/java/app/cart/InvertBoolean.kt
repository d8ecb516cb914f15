/*
 * Returns the negation; the view model pairs it with hasTokens for the stored-cart branch.
 */
package app.cart

object InvertBoolean : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return !(it)
    }
}
