/*
 * Returns the signed-in flag unchanged, for use as an identity mapping.
 */
package app.bag.mapping

internal object PassThroughBoolean : (Boolean) -> Boolean {
    override fun invoke(isSignedIn: Boolean): Boolean = isSignedIn
}
