/*
 * Passes the signed-in flag through unchanged, as an identity mapping.
 */
package app.dashboard3

object SignedInPassthrough : (Boolean) -> Boolean {
    override fun invoke(isSignedIn: Boolean): Boolean = isSignedIn
}
