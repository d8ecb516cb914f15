/*
 * Passes a flag through only when the device also supports strong biometrics. Because &&
 * short-circuits, a false input returns false without querying BiometricManager, which uses the
 * owner's context.
 */
package app.account

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import kotlin.jvm.internal.Lambda

class BiometricAvailabilityChecker(private val owner: AccountMenuViewModel) : Lambda<Boolean>(1), (Boolean) -> Boolean {
    override fun invoke(it: Boolean) =
        it && BiometricManager.from(owner.context).canAuthenticate(Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
}
