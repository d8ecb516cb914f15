/*
 * Turns two click relays into navigation streams. The view receives the relays through
 * manageClicks, typed as EventSource, while navigation exposes the same relays' observables: the
 * prescription click passes on as Unit and the account-settings click is mapped through
 * MainAccountProvider to a DRxAccountType. Both holders are Lazy values built by createUnsafeLazy.
 */
package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable

class AccountSelectionViewModel : ViewModel() {
    /**
     * The same relay instance backs both manageClicks and navigation, so the two holders share
     * this relay.
     */
    private val managePrescriptionClicked = EventRelay<Unit>()
    private val manageAccountSettingsClicked = EventRelay<Unit>()

    val manageClicks: Lazy<ManageClicks> = createUnsafeLazy {
        ManageClicks(
            managePrescriptionClicked = managePrescriptionClicked,
            manageAccountSettingsClicked = manageAccountSettingsClicked,
        )
    }

    val navigation: Lazy<NavigationState> = createUnsafeLazy {
        NavigationState(
            managePrescriptionClicked.observable,
            manageAccountSettingsClicked.observable
                .map(MainAccountProvider)
        )
    }

    class NavigationState(
        val navigateToPrescriptions: Observable<Unit>,
        val accountTypes: Observable<DRxAccountType>
    )

    class ManageClicks(
        val managePrescriptionClicked: EventSource<Unit>,
        val manageAccountSettingsClicked: EventSource<Unit>
    )
}
