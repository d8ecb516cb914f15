package app.ssologout

import app.model.Result
import app.model.UserProfile
import auth.PcidAuthResult
import io.reactivex.Single

class LogoutRequestMapper(private val viewModel: PCIDLoginViewModel) : Function1<PcidAuthResult, Single<Result<UserProfile>>> {

    /**
     * The signed-in user's profile, fetched with the new access token.
     */
    override fun invoke(it: PcidAuthResult) =
        viewModel.loginRepository.fetchUserProfile(
            it.accessToken,
            ""
        )
}
