/*
 * Holds two relays for the delete-account clicks and exposes them in two ways: as the relays
 * themselves, which the view pushes clicks into, and as their observables, which whoever reacts to
 * a delete subscribes to.
 */
package app.account

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import app.interop.createUnsafeLazy
import app.di5.EventRelay
import app.di5.EventSource

class AccountDeletionViewModel : ViewModel() {

    class DeleteClickSignals(
        val deleteSDMAccountClicked: EventSource<Unit>,
        val deletePCOAccountClicked: EventSource<Unit>
    )

    class DeleteAccountStreams(
        val deleteSDMAccount: Observable<Unit>,
        val deletePCOAccount: Observable<Unit>
    )

    /**
     * This block reads sdmDeleteAccountClicked and pcoDeleteAccountClicked, which are declared
     * below it, so it must not run before those properties are initialized.
     */
    val accountsSignalsState = createUnsafeLazy {
        DeleteClickSignals(
            sdmDeleteAccountClicked,
            pcoDeleteAccountClicked
        )
    }

    val accountsDeleteState = createUnsafeLazy {
        DeleteAccountStreams(
            sdmDeleteAccountClicked.observable,
            pcoDeleteAccountClicked.observable
        )
    }

    val sdmDeleteAccountClicked = EventRelay<Unit>()
    val pcoDeleteAccountClicked = EventRelay<Unit>()
}
