/*
 * Clears the stored security questions, then the repository session, and ignores the Unit it
 * receives.
 */
package app.ssologout

class ClearSsoData(private val viewModel: SSOLogoutViewModel): (Unit) -> Unit {
    override fun invoke(value: Unit) {
        viewModel.repository.database.securityQuestionDao().clear()
        viewModel.repository.clearSession()
    }
}
