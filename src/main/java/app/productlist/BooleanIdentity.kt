/*
 * Passes a Boolean through unchanged, usable wherever a Boolean-to-Boolean function is expected.
 */
package app.productlist

object BooleanIdentity : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean) = it
}
