/*
 * Shows a strong-biometric sign-in prompt bound to the given Cipher, so a successful scan unlocks
 * that cipher for use. Results go to a BiometricPromptSignInCallback built for the same fragment.
 * Nothing is shown if the fragment has no context.
 */
package app.signin

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.view.BiometricPromptSignInFragment
import javax.crypto.Cipher

class BiometricCryptoAction(val fragment: BiometricPromptSignInFragment) : (Cipher) -> Unit{
    override fun invoke(s: Cipher) {

        val context = fragment.context
        val cipher = s
        val callback = BiometricPromptSignInCallback(fragment)


        // The lambda's value is the fragment's Context, used only to get its main-thread executor
        // so the callback methods run on the UI thread.
        context?.let { constraintLayout ->
            val biometricPrompt = BiometricPrompt(fragment, ContextCompat.getMainExecutor(constraintLayout), callback)
            val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(fragment.getString(R.string.biometric_prompt_title))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setNegativeButtonText(
                fragment.getString(R.string.biometric_prompt_cancel_label)
            ).build()
            // Wrapping the cipher in a CryptoObject ties it to this authentication, and
            // crypto-bound prompts accept strong biometrics, which is why BIOMETRIC_STRONG is set
            // above.
            val crypto = BiometricPrompt.CryptoObject(cipher)
            biometricPrompt.authenticate(promptInfo, crypto)
        }
    }
}
