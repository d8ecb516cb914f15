/*
 * Ignores its Boolean argument and turns the biometrics preference off in the app repository on
 * every call.
 */
package app.account

import com.allelin.shoppersdrugmart.app.repo.AppRepository
import kotlin.jvm.internal.Lambda

class BiometricPreferenceSetter(private val preferences: AppRepository) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        preferences.setBiometricsEnabled(false)
    }
}
