/*
 * Turns an OAuth token response into the SSO token string. When the response carries data, it
 * first inserts an elevated session built from the new access token, the original id token, the
 * customer id and the profile email.
 */
package app.ssologout

import auth.PcidAuthResult
import common.ServerResponse
import prompts.ElevatedSession
import oauth.OAuthTokenResponse
import app.model.UserProfile

class SaveSessionFromResponse(
    private val viewModel: PCIDLoginViewModel,
    private val authResult: PcidAuthResult,
    private val profile: UserProfile
): (ServerResponse<OAuthTokenResponse>) -> String {
    override fun invoke(response: ServerResponse<OAuthTokenResponse>): String {
        val tokenResponse = response.data
        // With no data nothing is stored and the result is an empty string, the same result as
        // data without an SSO token.
        val ssoToken = if (tokenResponse != null) {
            val session = ElevatedSession(
                tokenResponse.accessToken,
                authResult.idToken,
                authResult.customerId,
                profile.email
            )
            viewModel.loginRepository.database.sessionDao().insert(session)
            tokenResponse.ssoToken ?: ""
        } else {
            null
        }
        return ssoToken ?: ""
    }
}
