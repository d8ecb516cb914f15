/*
 * Asks the login repository for an OAuth token, using the id token and a scope string chosen from
 * the biometrics setting and the navigation data. SaveSessionFromResponse then stores the session
 * and returns its SSO token as a String.
 */
package app.ssologout

import auth.PcidAuthResult
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignInNoBiometrics
import config.PcidConfig
import io.reactivex.Single
import app.model.UserProfile

class RequestOAuthToken(
    private val repository: AppRepository,
    private val viewModel: PCIDLoginViewModel
): (Triple<PcidAuthResult, UserProfile, NavData>) -> Single<String> {
    override fun invoke(m: Triple<PcidAuthResult, UserProfile, NavData>): Single<String> {
        val authResult = m.first
        val profile = m.second
        val navData = m.third

        // Offline access is only requested when biometrics are enabled and the sign-in allows them.
        val scopes: String = if (repository.isBiometricsEnabled() && navData !is PcidSignInNoBiometrics) {
            // For example, with biometrics on, a PcidSignIn or PcidRegister destination gives
            // SCOPE, one space and offline_access. PcidSignInNoBiometrics gives SCOPE alone, and
            // so does any destination when biometrics are off.
            String.format(
                "%s %s",
                PcidConfig.SCOPE,
                "offline_access"
            )
        } else {
            PcidConfig.SCOPE
        }
        return with (viewModel) {
            loginRepository.requestOAuthToken(authResult.idToken, scopes)
                .map(SaveSessionFromResponse(viewModel, authResult, profile))
        }
    }
}
