/*
 * Carries a confirmation screen's continue and cancel clicks through two relays. The view pushes
 * clicks into clickEvents, and observers of navigationEvents receive continue as navigateToSignIn
 * and cancel as navigateBack.
 */
package app.account

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import io.reactivex.Observable

class ConfirmationViewModel : ViewModel() {

    class ClickEvents(
            val continueClicked: EventSource<Unit>,
            val cancelClicked: EventSource<Unit>
    )

    class NavigationEvents(
            val navigateToSignIn: Observable<Unit>,
            val navigateBack: Observable<Unit>
    )

    private val continueClicked: EventRelay<Unit> = EventRelay()
    private val cancelClicked: EventRelay<Unit> = EventRelay()

    val clickEvents by createUnsafeLazy {
        ClickEvents(continueClicked, cancelClicked)
    }

    /**
     * Built from the same two relays as clickEvents, so a click pushed there is emitted on the
     * matching stream here.
     */
    val navigationEvents: NavigationEvents by createUnsafeLazy {
        NavigationEvents(
                continueClicked.observable,
                cancelClicked.observable
        )
    }

}
