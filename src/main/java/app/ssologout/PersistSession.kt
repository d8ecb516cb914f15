/*
 * Builds an extended session from the auth result's tokens and customer id plus the profile email,
 * then passes it to the login repository. It ignores the second element of the outer pair.
 */
package app.ssologout

import auth.PcidAuthResult
import prompts.ExtendedSession
import app.model.UserProfile

class PersistSession(private val viewModel: PCIDLoginViewModel): (Pair<Pair<PcidAuthResult, UserProfile>, *>) -> Unit {
    override fun invoke(authAndProfile: Pair<Pair<PcidAuthResult, UserProfile>, *>) {
        val authResult = authAndProfile.first.first
        val profile = authAndProfile.first.second
        val session = ExtendedSession(
            authResult.accessToken,
            authResult.refreshToken,
            authResult.customerId,
            profile.email,
            authResult.idToken
        )
        // The order is kept: silentlyUnauthorizeUser runs first, then storeSession writes the new
        // session.
        viewModel.loginRepository.apply {
            silentlyUnauthorizeUser()
            storeSession(session)
        }
    }
}
