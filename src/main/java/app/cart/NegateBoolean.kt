/*
 * Returns the negation; the view model pairs it with hasTokens for the guest-cart branch.
 */
package app.cart

object NegateBoolean : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return !(it)
    }
}
