package app.signin

import androidx.biometric.BiometricPrompt
import com.allelin.shoppersdrugmart.app.ui.view.BiometricPromptSignInFragment

/**
 * Any prompt error, user cancel included, becomes a cancel event. Success is sent without the
 * result.
 */
class BiometricPromptSignInCallback(val fragment: BiometricPromptSignInFragment) : BiometricPrompt.AuthenticationCallback() {


    override fun onAuthenticationError(errorCode: Int, errString: CharSequence)  {
        (fragment.cryptoViewModel.biometricEvents).biometricCancelEvent.accept(Unit)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        (fragment.cryptoViewModel.biometricEvents).biometricSuccessEvent.accept(Unit)
    }
}
