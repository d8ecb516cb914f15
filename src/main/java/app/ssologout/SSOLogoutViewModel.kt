/*
 * Holds the session manager and cache used by logout work, four event relays for incoming events,
 * and lazily built input and output groups. Inputs come from SsoLogoutInputsFactory and outputs
 * from InputsFactory, both handed this view model.
 */
package app.ssologout

import androidx.lifecycle.ViewModel
import app.di5.EventRelay as ClickRelay
import app.di5.EventSource
import app.session.SessionManager
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import sso.login.PcidExplicitLogoutConfiguration
import kotlinx.coroutines.Dispatchers

class SSOLogoutViewModel(
    val repository: SessionManager,
    val userRepository: SduiCache
) : ViewModel() {

    /**
     * Default dispatcher, a shared thread pool, for coroutine work started with this context.
     */
    val coroutineContext: CoroutineContext = Dispatchers.Default

    /**
     * INPUTS
     */
    class Inputs(
        val onConfigure: EventSource<Unit>,
        val onLoad: EventSource<Unit>,
        val callRemoveSession: EventSource<Unit>,
        val callRemoveSSOSession: EventSource<Unit>,
    )

    /**
     * OUTPUTS
     */
    class Outputs(
        val logoutStatus: Observable<PcidExplicitLogoutConfiguration>,
        val accessToken: Observable<String>,
        val sessionLogout: Observable<Unit>,
        val ssoLogout: Observable<Unit>,
    )

    /**
     * These relays back the Inputs. SsoLogoutInputsFactory hands out these same instances, so events
     * pushed here reach the inputs.
     */
    val configureSubject = ClickRelay<Unit>()
    val loadSubject = ClickRelay<Unit>()
    val removeSessionSubject = ClickRelay<Unit>()
    val removeSSOSessionSubject = ClickRelay<Unit>()

    /**
     * The factory is built during construction but only invoked on first read, after the relays
     * above are already initialized.
     */
    val inputs by lazy(SsoLogoutInputsFactory(this))

    val outputs by lazy(InputsFactory(this))

}
