/*
 * Turns click relays into output streams for the PCO registration screen. The actions holder hands
 * the relays out typed as EventSource, while the streams holder maps them. Sign-in clicks pass
 * straight through, create-account clicks become the PcidRegister destination, and register clicks
 * become WebViewData resolved for ActionType.PCO_CARD. Both holders are built lazily on first
 * access and read the same relay instances, so an event sent through actions reaches the matching
 * stream.
 */
package app.functions

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import io.reactivex.Observable

class PcoRegistrationViewModel(
    val repository: ActionResolver
) : ViewModel() {

    val registerPcoClick = EventRelay<Unit>()
    val createAccountPcidClick = EventRelay<Unit>()
    val signInClick = EventRelay<Unit>()
    val refreshClick = EventRelay<Unit>()

    val actions by createUnsafeLazy {
        PcoRegistrationActions(
            onRegisterPCOClick = registerPcoClick,
            onCreateAccountPCIDClick = createAccountPcidClick,
            onSignInClick = signInClick,
            onRefresh = refreshClick
        )
    }
    /**
     * RequestPcoCard receives this view model, so repository.resolve runs again for every register
     * click rather than once at build time.
     */
    val streams by createUnsafeLazy {
        PcoRegistrationStreams(
            navigateToSignIn = signInClick.observable,
            navigateToPcidRegisterDestination = createAccountPcidClick.observable.map(NavigateToPcidRegister),
            webViewStream = registerPcoClick.observable.map(RequestPcoCard(this))
        )
    }

    class PcoRegistrationActions(
        onRegisterPCOClick: EventRelay<Unit>,
        onCreateAccountPCIDClick: EventRelay<Unit>,
        onSignInClick: EventRelay<Unit>,
        onRefresh: EventRelay<Unit>
    ) {
        val registerPcoClick: EventSource<Unit> = onRegisterPCOClick
        val createAccountPcidClick: EventSource<Unit> = onCreateAccountPCIDClick
        val signInClick: EventSource<Unit> = onSignInClick
    }

    class PcoRegistrationStreams(
        webViewStream: Observable<WebViewData>,
        navigateToSignIn: Observable<Unit>,
        navigateToPcidRegisterDestination: Observable<NavData>
    ) {
        val webViewStream = webViewStream
        val navigateToSignIn = navigateToSignIn
        /**
         * The destination stream is exposed under the shorter name navDataStream.
         */
        val navDataStream = navigateToPcidRegisterDestination
    }
}
