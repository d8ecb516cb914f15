/*
 * Returns its Boolean input unchanged, for use where a mapping function is required.
 */
package app.account

object IdentityBooleanMapper : (Boolean) -> Boolean {
    override fun invoke(boolean: Boolean): Boolean {
        return boolean
    }
}
