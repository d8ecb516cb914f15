/*
 * Holds the dependencies and reactive wiring for the login screen. The view pushes events into
 * three writable fields, reads them back through the Inputs wrapper and observes the four streams
 * in Outputs. Both wrappers are built lazily on first access and at most once for each view model,
 * so neither exists until the view asks for it.
 */
package app.ssologout

import androidx.lifecycle.ViewModel
import app.callbacks.ActionListener
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import login.result.LoginSuccessResult
import sso.login.PcidLoginConfiguration
import app.session.SessionManager
import app.shop.ShopRepository
import kotlin.coroutines.CoroutineContext

class PCIDLoginViewModel(
    val loginRepository: SessionManager,
    val tokenRepository: ShopRepository,
    val navigator: ActionListener,
    pushNotificationService: PushNotificationService,
    appRepository: AppRepository,
    val sessionRepository: RepositoryObservables,
    val ssoSessionRepository: SduiCache
) : ViewModel() {

    /**
     * ProcessToken runs the SSO session reset on this IO dispatcher before it emits the token
     * again.
     */
    val coroutineContext: CoroutineContext = Dispatchers.IO

    // Inputs
    val onConfigure = MutableInputField<NavData>(null)
    val onLoad = EventRelay<Unit>()
    val onServerResponse = EventRelay<LoginSuccessResult>()

    val inputsLazy = lazy {
        Inputs(
            onConfigure = onConfigure,
            onLoad = onLoad,
            onServerResponse = onServerResponse
        )
    }
    val inputs: Inputs
        get() = inputsLazy.value

    /**
     * The push service and the app repository are not kept as properties. This factory captures
     * them, so they reach the output streams only through it.
     */
    val outputsLazy = lazy(PcidLoginOutputsFactory(this, pushNotificationService, appRepository))
    val outputs: Outputs
        get() = outputsLazy.value

    class Outputs(
        val closeActivity: Observable<String>,
        val responses: Observable<PcidLoginConfiguration>,
        val failures: Observable<Pair<String, Boolean>>,
        val navigation: Observable<Unit>
    )

    /**
     * Retypes the three mutable fields as EventSource, so anyone holding inputs sees them only
     * through that type. It stores the same objects and makes no copies.
     */
    class Inputs(
        onConfigure: MutableInputField<NavData>,
        onLoad: EventRelay<Unit>,
        onServerResponse: EventRelay<LoginSuccessResult>
    ) {
        val configure: EventSource<NavData> = onConfigure
        val load: EventSource<Unit> = onLoad
        val serverResponse: EventSource<LoginSuccessResult> = onServerResponse
    }
}
