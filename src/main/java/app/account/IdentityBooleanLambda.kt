/*
 * Identity mapping for booleans that returns its input unchanged.
 */
package app.account

internal object IdentityBooleanLambda : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        return value
    }
}
