/*
 * Confirm handler for the biometric error alert; it only dismisses the BiometricPromptDialog.
 */
package app.signin

internal class BiometricRetryLambda(
    private val fragment: BiometricPromptDialog
) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
