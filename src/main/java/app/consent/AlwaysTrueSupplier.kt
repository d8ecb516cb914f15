/*
 * Returns true for both one-argument and no-argument calls, ignoring the argument.
 */
package app.consent

object AlwaysTrueSupplier : (Any) -> Boolean, () -> Boolean {
    override fun invoke(ignored: Any): Boolean {
        return true
    }

    override fun invoke(): Boolean {
        return true
    }
}
