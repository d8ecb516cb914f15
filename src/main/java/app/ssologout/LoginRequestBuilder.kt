package app.ssologout

import api.Environments
import io.reactivex.Observable
import model.LastOperation
import sso.login.PcidLoginConfiguration

/**
 * Emits one login configuration per call, for use as an Observable-producing step. Base URL and
 * environment both come from the same build type.
 */
class LoginRequestBuilder(private val viewModel: PCIDLoginViewModel) : Function1<Boolean, Observable<PcidLoginConfiguration>> {
    /**
     * Build a config object for the login flow.
     * Pass true to start with registration, false to start with login.
     */
    override fun invoke(showCreateAccountInfo: Boolean): Observable<PcidLoginConfiguration> =
        with(viewModel) {
            // The flag only picks the last operation, REGISTER or LOGIN. Every other field is the
            // same for both.
            Observable.just(
                PcidLoginConfiguration(
                    baseUrl = Environments.current().baseUrl(),
                    clientId = "",
                    clientSecret = "",
                    pcidIntent = if (showCreateAccountInfo) LastOperation.REGISTER else LastOperation.LOGIN,
                    language = loginRepository.language,
                    environment = Environments.current()
                )
            )
        }
}
