/*
 * Identity mapping on booleans: invoke returns its argument unchanged.
 */
package app.bag.mapping

internal object BiometricCapability : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean {
        return p1
    }
}
