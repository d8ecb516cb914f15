/*
 * Returns its Boolean argument unchanged, for places that need a mapping function.
 */
package app.account

object IdentityBoolean : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean = p1
}
