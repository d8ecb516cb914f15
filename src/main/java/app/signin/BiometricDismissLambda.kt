/*
 * Closes the BiometricPromptDialog when the dismiss event emits, ignoring the Unit.
 */
package app.signin

internal class BiometricDismissLambda(
    private val fragment: BiometricPromptDialog
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.dismiss()
    }
}
