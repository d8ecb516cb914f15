package app.ssologout

import androidx.appcompat.widget.k_2
import app.config.BuildKonfig
import io.reactivex.Observable
import model.LastOperation
import sso.login.PcidLoginConfiguration

/**
 * Emits one login configuration per call, for use as an Observable-producing step. Base URL and
 * environment both come from the same build type.
 */
class LoginRequestBuilder(private val viewModel: PcidLoginViewModel) : Function1<Boolean, Any> {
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
                    baseURL = BuildKonfig.buildType.baseUrl(),
                    clientId = k_2.l(BuildKonfig.clientIdConfig, true),
                    scopes = k_2.l(BuildKonfig.scopeConfig, true),
                    lastOperation = if (showCreateAccountInfo) LastOperation.REGISTER else LastOperation.LOGIN,
                    language = loginRepository.language,
                    environment = BuildKonfig.buildType
                )
            )
        }
}
