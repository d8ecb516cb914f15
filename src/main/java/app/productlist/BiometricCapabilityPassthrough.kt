/*
 * Returns the given capability flag unchanged, as a function value.
 */
package app.productlist

object BiometricCapabilityPassthrough : (Boolean) -> Boolean {
    override fun invoke(capabilityAlreadyReceived: Boolean) = capabilityAlreadyReceived
}
