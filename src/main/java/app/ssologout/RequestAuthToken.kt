/*
 * Requests an auth token with the access and id tokens. On success it runs the push-preference
 * check, then packs the auth result, profile and navigation data into one Triple. The Boolean from
 * the token call is not passed on. Only the Triple leaves this step, in the shape
 * RequestOAuthToken takes.
 */
package app.ssologout

import auth.PcidAuthResult
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import io.reactivex.Single
import app.model.UserProfile

class RequestAuthToken(
    private val viewModel: PCIDLoginViewModel,
    private val pushNotificationService: PushNotificationService
    ): (Pair<Pair<PcidAuthResult, UserProfile>, NavData>) -> Single<Triple<PcidAuthResult, UserProfile, NavData>> {
    override fun invoke(authAndNavData: Pair<Pair<PcidAuthResult, UserProfile>, NavData>): Single<Triple<PcidAuthResult, UserProfile, NavData>> {
        val authResult = authAndNavData.first.first
        val profile = authAndNavData.first.second
        return viewModel.tokenRepository.getTokenV2(authResult.accessToken, authResult.idToken) // Request the auth-token from the server.
            .map(EnablePushIfEnabled(authResult, viewModel, pushNotificationService))
            .map(PairWithNavData(authResult, profile, authAndNavData.second))
    }
}
