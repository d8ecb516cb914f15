/*
 * Decides whether biometric sign-in can be offered by asking the platform BiometricManager whether
 * strong biometric authentication is available.
 */
package app.functions

import androidx.biometric.BiometricManager

class CanUseBiometricsPredicate constructor(private val owner: BiometricNavigationViewModel) : Function1<Boolean, Boolean> {

    override fun invoke(enableBiometrics: Boolean): Boolean {
        // The device is only queried when biometrics are enabled
        if (!enableBiometrics) return false
        val biometricManager = BiometricManager.from(owner.context)
        val biometricSupported = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // Any other status, such as no hardware or nothing enrolled, yields false.
        return biometricSupported == BiometricManager.BIOMETRIC_SUCCESS
    }
}
