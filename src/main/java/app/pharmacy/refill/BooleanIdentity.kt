/*
 * Returns its Boolean argument unchanged, as a reusable function object.
 */
package app.pharmacy.refill

object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean = p1
}
