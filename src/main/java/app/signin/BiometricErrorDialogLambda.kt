/*
 * Shows a biometric error alert that speaks nothing and has no cancel handler or style. Confirming
 * runs BiometricRetryLambda, which dismisses the prompt dialog.
 */
package app.signin

import app.utils.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R.string

internal class BiometricErrorDialogLambda(
    private val fragment: BiometricPromptDialog
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // A detached fragment has a null context, so nothing is shown.
        val context = fragment.context ?: return
        showAlertDialogWithDefaults(
            context = context,
            titleId = string.biometric_prompt_error_title,
            messageId = string.biometric_prompt_error_message,
            speakMessage = false,
            cancelClickListener = null,
            confirmClickListener = BiometricRetryLambda(fragment),
            alertDialogStyle = null,
        )
    }
}
