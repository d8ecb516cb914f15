/*
 * Maps a login success result to an auth result, with missing ID token, refresh token or customer
 * ID replaced by empty strings.
 */
package app.ssologout

import auth.PcidAuthResult
import app.di5.Option
import login.result.LoginSuccessResult

object LoginSuccessMapper :
    Function1<LoginSuccessResult, Option<PcidAuthResult>> {
    override fun invoke(loginSuccessResult: LoginSuccessResult): Option<PcidAuthResult> {
        val authSession = PcidAuthResult(
            idToken = loginSuccessResult.idToken ?: "",
            accessToken = loginSuccessResult.accessToken,
            refreshToken = loginSuccessResult.refreshToken ?: "",
            customerId = loginSuccessResult.pcid ?: ""
        )
        // A null ID token became an empty string above, so either case yields None.
        return if (authSession.idToken.isEmpty()) Option.None else Option.Some(
            authSession
        )
    }
}
