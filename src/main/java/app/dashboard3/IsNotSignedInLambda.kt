/*
 * Negates a signed-in flag, so false yields true.
 */
package app.dashboard3

/** `{ isSignedIn -> !isSignedIn }` */
internal object IsNotSignedInLambda : Function1<Boolean, Boolean> {
    override fun invoke(isSignedIn: Boolean): Boolean = !isSignedIn
}
