/*
 * Builds an explicit logout configuration from the extended session in the pair's second slot,
 * using the current environment and the session manager's language.
 */
package app.ssologout

import api.Environments
import app.di5.Option
import prompts.ExtendedSession
import io.reactivex.Observable
import sso.login.PcidExplicitLogoutConfiguration

class SessionLogoutMapper(private val viewModel: SSOLogoutViewModel) :
    Function1<Pair<*, Option<ExtendedSession>>, Observable<PcidExplicitLogoutConfiguration>?> {
    override fun invoke(session: Pair<*, Option<ExtendedSession>>) =
        with(viewModel) {
            // An empty option makes the mapper return null rather than an Observable; missing
            // tokens in a present session become empty strings.
            session.second.getOrNull()?.let {
                Observable.just(
                    PcidExplicitLogoutConfiguration(
                        baseUrl = Environments.current().baseUrl(),
                        idToken = it.idToken ?: "",
                        refreshToken = it.refreshToken ?: "",
                        language = repository.language,
                        environment = Environments.current()
                    )
                )
            }
        }
}
