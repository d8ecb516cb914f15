/*
 * Maps a Config to an Observable. When the config's feature flag is enabled, each value from the
 * session manager's refresh-token stream is captured as elevatedSession. That value is combined
 * with the access-token stream and the view model's biometric observable, and passed to a
 * ScreenHost built from the settings source, elevated flag and view model. When the flag is
 * disabled, the result emits MenuState.EMPTY once.
 */
package app.functions

import app.model.Config
import app.session.SessionManager
import io.reactivex.Observable
import account.menu.MenuState
import app.pharmacy.UserRepository
import app.errors2.FunctionWrapper
import app.account.session.CallbackAdapter

class ConfigGatedSessionMapper(
    private val repository: SessionManager,
    private val viewState: SignInScreenViewModel,
    private val settingsSource: UserRepository,
    private val elevated: Boolean
) : (Config) -> Observable<Any> {
    /**
     * The flag is read on every invocation, so each Config passed in picks its own branch.
     */
    override fun invoke(config: Config) =
            if (config.feature.flags.enabled) {
                repository.refreshTokenStream.w<Any>(
                        CallbackAdapter({ elevatedSession ->
                            kotlin.jvm.internal.f0_2
                                    .F(repository.accessTokenStream, viewState.hasBiometricSubject.asObservable)
                                    .w<Any>(FunctionWrapper(
                                            ScreenHost(
                                                    settingsSource,
                                                    elevated,
                                                    viewState,
                                                    elevatedSession
                                            ),
                                            29
                                    ))
                        }, 29)
                )
            } else Observable.just<Any>(MenuState.EMPTY)
}
