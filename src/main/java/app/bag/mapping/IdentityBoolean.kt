/*
 * Returns the given Boolean unchanged, so as a filter it keeps only true values.
 */
package app.bag.mapping

object IdentityBoolean : (Boolean) -> Boolean {
    override fun invoke(flag: Boolean): Boolean = flag
}
