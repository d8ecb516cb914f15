/*
 * Returns the opposite of the given Boolean.
 */
package app.account

object NegateBooleanMapper : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return !it
    }
}
