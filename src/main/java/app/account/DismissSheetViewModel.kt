/*
 * Holds one dismiss event relay and exposes it through two lazily built states. DismissState
 * receives the relay itself as an EventSource and NavigateBackState receives its observable, so
 * both are tied to the same stream.
 */
package app.account

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import io.reactivex.Observable

class DismissSheetViewModel : ViewModel() {

    private val dismissSubject = EventRelay<Unit>()

    val dismissState: Lazy<DismissState> = createUnsafeLazy {
        DismissState(dismissSubject)
    }

    val navigationState: Lazy<NavigateBackState> = createUnsafeLazy {
        NavigateBackState(dismissSubject.observable)
    }

    class DismissState(val dismissClicked: EventSource<Unit>)
    class NavigateBackState(val navigateBack: Observable<Unit>)
}
