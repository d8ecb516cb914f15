/*
 * Yields true only when the incoming flag is true and the device reports strong biometric
 * authentication as available. Because of the short-circuit, the device is queried only for a true
 * flag.
 */
package app.bag.mapping

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators

class BiometricAvailability(private val context: Context) : (Boolean) -> Boolean {
    override fun invoke(enableBiometrics: Boolean): Boolean {
        return enableBiometrics &&
          BiometricManager.from(context).canAuthenticate(Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }
}
