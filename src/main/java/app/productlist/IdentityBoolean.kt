/*
 * Returns its Boolean input unchanged, so true passes and false fails.
 */
package app.productlist

object IdentityBoolean : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean = p1
}
