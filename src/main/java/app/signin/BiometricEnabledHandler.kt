/*
 * Forwards a biometrics toggle to the sign-in view model. It sends the new flag to
 * biometricsEnabledSource first, then sends the owner's current level to accessLevelSource.
 */
package app.signin

import app.functions.SignInViewModel

class BiometricEnabledHandler(
    val owner: CredentialFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        with(owner) {
            (viewModel.inputs.value as SignInViewModel.SignInInputs).biometricsEnabledSource.inputAction(p1)
            (viewModel.inputs.value as SignInViewModel.SignInInputs).accessLevelSource.inputAction(level)
        }
    }
}
