package app.ssologout

import app.auth.AuthSession
import app.di5.Option
import login.result.LoginSuccessResult

object LoginSuccessMapper :
    Function1<LoginSuccessResult, Option<AuthSession>> {
    override fun invoke(loginSuccessResult: LoginSuccessResult): Option<AuthSession> {
        val authSession = AuthSession(
            idToken = loginSuccessResult.idToken ?: "",
            accessToken = loginSuccessResult.accessToken,
            refreshToken = loginSuccessResult.refreshToken,
            pcid = loginSuccessResult.pcid
        )
        // A missing id token was turned into an empty string above, so such responses give None,
        // never a session.
        return if (authSession.idToken.isEmpty()) Option.None else Option.Some(
            authSession
        )
    }
}
