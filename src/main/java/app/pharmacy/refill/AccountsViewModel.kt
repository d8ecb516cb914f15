/*
 * Holds the repository, two state holders built through createUnsafeLazy, each given this view
 * model, an account-type field that starts as null, and a relay of clicked list items. Inputs
 * re-exposes that field and relay under the EventSource type. Outputs groups the item list,
 * account type and action streams.
 */
package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.pharmacy.UserRepository
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import io.reactivex.Observable
import pharmacy.autopay.PharmacyListItem

class AccountsViewModel(
    val repository: UserRepository,
    stringResolver: (Int) -> String
) : ViewModel() {

    val accountState = createUnsafeLazy(StateSnapshotProvider(this))
    val familyState = createUnsafeLazy(HomeStateSupplier(this, stringResolver))
    val accountType = MutableInputField<DRxAccountType>(null)
    val itemClicked = EventRelay<PharmacyListItem>()


    class Inputs(
        loadData: MutableInputField<DRxAccountType>,
        itemClicked: EventRelay<PharmacyListItem>
    ) {
        val loadData: EventSource<DRxAccountType> = loadData
        val itemClicked: EventSource<PharmacyListItem> = itemClicked
    }

    class Outputs(
        val accountItems: Observable<List<PharmacyListItem>>,
        val accountTypeState: Observable<DRxAccountType>,
        val actions: Observable<Unit>
    )

}
