/*
 * Returns the signed-in flag unchanged, for use as a mapping function.
 */
package app.productlist

object SignedInIdentity : (Boolean) -> Boolean {
    override fun invoke(isSignedIn: Boolean): Boolean {
        return isSignedIn
    }
}
