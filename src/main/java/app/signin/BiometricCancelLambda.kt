/*
 * Closes the BiometricPromptDialog when the cancel event emits, ignoring the Unit.
 */
package app.signin

internal class BiometricCancelLambda(
    private val fragment: BiometricPromptDialog
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.dismiss()
    }
}
