/*
 * Turns the outcome of the refresh step started in finishAuthorization into the session's final
 * login result. On success it publishes the new access token, refresh token and type, together
 * with the ID token, email, pcid and MFA flag from the verified authorization and the session's
 * intent. A failure is published as PAGE_LOAD_FAILED with the error's message.
 */
package sso.login

import ca.allelin.pcid.sso.model.PcidAuthorization
import login.result.FailedToLoginResult
import login.result.LoginSuccessResult
import network.AuthResponse

internal class RefreshResultHandler(private val session: AuthorizationSession, private val authorization: PcidAuthorization) : (AuthResponse) -> Unit {

    override fun invoke(result: AuthResponse) {

        // Result types other than Success and Failure publish nothing.
        if (result is AuthResponse.Success) {

            // The token checked here is the verified authorization's refresh token, not the one in
            // the refresh response.
            if (authorization.refreshToken == null) {
                session.callback.publishEvent(
                        FailedToLoginResult(
                                session,
                                LoginFailureReason.INVALID_REFRESH_TOKEN,
                                "refresh token is null"
                        )
                )
            } else {
                session.callback.publishSuccess(
                        LoginSuccessResult(
                                session,
                                result.data.accessToken,
                                authorization.idToken,
                                result.data.refreshToken,
                                result.data.type,
                                authorization.email,
                                authorization.pcid,
                                authorization.mfaEnabled,
                                session.intent
                        )
                )
            }

        } else if (result is AuthResponse.Failure) {
            session.callback.publishEvent(
                    FailedToLoginResult(
                            session,
                            LoginFailureReason.PAGE_LOAD_FAILED,
                            result.error.message)
            )
        }
    }
}
