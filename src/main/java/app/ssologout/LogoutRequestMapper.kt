package app.ssologout

import app.auth.AuthSession

class LogoutRequestMapper(private val viewModel: PcidLoginViewModel) : Function1<AuthSession, Any> {

    /**
     * A missing refresh token is sent as an empty string.
     */
    override fun invoke(it: AuthSession) =
        viewModel.loginRepository.refreshElevatedToken(
            it.accessToken,
            it.refreshToken ?: ""
        )
}
