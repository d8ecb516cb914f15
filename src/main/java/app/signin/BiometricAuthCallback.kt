/*
 * Forwards BiometricPrompt results into the dialog's view model state. Error codes go to
 * errorCodes, and a success emits Unit on biometricSuccesses.
 */
package app.signin

import androidx.biometric.BiometricPrompt

internal class BiometricAuthCallback(
    private val fragment: BiometricPromptDialog
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        fragment.viewModel.state.value.errorCodes.accept(errorCode)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        fragment.viewModel.state.value.biometricSuccesses.accept(Unit)
    }
}
