/*
 * Returns the given Boolean unchanged, serving as an identity function.
 */
package app.pharmacy.refill

object IdentityBooleanMapper : Function1<Boolean, Boolean> {
    override operator fun invoke(p1: Boolean): Boolean = p1
}
