/*
 * Inverts the signed-in flag, so true means not signed in.
 */
package app.productlist

internal data object NotSignedInMapper : Function1<Boolean, Boolean> {
    override fun invoke(isSignedIn: Boolean): Boolean = !isSignedIn
}
