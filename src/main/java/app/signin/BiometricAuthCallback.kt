package app.signin

import androidx.biometric.BiometricPrompt

/**
 * Relays BiometricPrompt results into the dialog's view-model streams. Error codes pass through
 * unchanged, and success carries no payload.
 */
internal class BiometricAuthCallback(
    private val fragment: BiometricPromptDialog
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        fragment.viewModel.state.biometricErrors.accept(errorCode)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        fragment.viewModel.state.biometricSuccesses.accept(Unit)
    }
}
