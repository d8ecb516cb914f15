/*
 * Negates the biometric capability flag, so the result is true when biometrics are unavailable.
 */
package app.productlist

object BiometricUnavailablePredicate : (Boolean) -> Boolean {
    override fun invoke(biometricCapability: Boolean): Boolean = !biometricCapability
}
