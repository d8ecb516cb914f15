/*
 * Returns its argument unchanged, so a filter using it keeps only true values.
 */
package app.activityresult

internal object BooleanIdentityFunction : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}
