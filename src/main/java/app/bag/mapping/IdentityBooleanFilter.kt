/*
 * Returns its Boolean input unchanged, acting as an identity predicate over Boolean values.
 */
package app.bag.mapping

object IdentityBooleanFilter : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean): Boolean {
        return p1
    }
}
