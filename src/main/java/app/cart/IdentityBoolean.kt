/*
 * Returns its input unchanged; the view model pairs it with hasTokens for the account-cart branch.
 */
package app.cart

object IdentityBoolean : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
