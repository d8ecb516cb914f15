/*
 * Clears the repository session and ignores the Unit value it receives.
 */
package app.ssologout

class SignOutUser(private val viewModel: SSOLogoutViewModel): (Unit) -> Unit {
    override fun invoke(value: Unit) {
        viewModel.repository.clearSession()
    }
}
