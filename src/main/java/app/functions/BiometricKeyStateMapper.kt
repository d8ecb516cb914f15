package app.functions

import account.menu.BiometricAvailable
import account.menu.BiometricState
import account.menu.BiometricUnavailable
import account.menu.BiometricUnknown
import app.di5.Option

/*
 * Picks the biometric state from an optional value and whether the
 * device supports biometrics.
 */
object BiometricKeyStateMapper : (Pair<Option<*>, Boolean>) -> BiometricState {
    override fun invoke(
        keyAndCapability: Pair<Option<*>, Boolean>
    ): BiometricState {
        val (optionalKey, hasBiometricCapability) = keyAndCapability

        // Capability matters only when getOrNull() gives null; any other value yields
        // BiometricUnknown whatever the device supports.
        return if (optionalKey.getOrNull() == null) {
            if (hasBiometricCapability) {
                BiometricAvailable
            } else {
                BiometricUnavailable
            }
        } else {
            BiometricUnknown
        }
    }
}
