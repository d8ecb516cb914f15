package app.productlist

import androidx.biometric.BiometricManager

/**
 * Mapper function to compute if biometric based authentication is enabled and available.
 */
class BiometricEnabledMapper(
    private val owner: SignInViewModel
) : (Boolean) -> Boolean {

    /**
     * Short-circuits, so BiometricManager is not queried when biometrics are turned off. The
     * result is true only if strong biometrics can authenticate.
     */
    override operator fun invoke(enableBiometrics: Boolean): Boolean =
        enableBiometrics &&
                BiometricManager.from(owner.context).canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                ) == BiometricManager.BIOMETRIC_SUCCESS

}
