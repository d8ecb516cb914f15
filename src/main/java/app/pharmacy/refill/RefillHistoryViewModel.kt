package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.di5.RefillResourceSource
import filter.FilterItem
import io.reactivex.Observable
import pharmacy.autopay.HistoryListItem
import app.pharmacy.UserRepository
import util.lazyUnsafe

/**
 * A [ViewModel] for the purpose of fetching a list of [HistoryListItem].
 */
internal class RefillHistoryViewModel(
    resourceSource: RefillResourceSource,
    accountType: DRxAccountType,
    userRepository: UserRepository,
    getString: (resourceId: Int) -> String
) : ViewModel() {

    class Inputs(
        val storeDetailClicked: EventRelay<Pair<String, Boolean>>,
        val unarchiveSubscriptionClicked: EventRelay<String>,
        val filterButtonClicked: EventSource<Unit>,
        val filtersSelected: EventSource<PrescriptionFilters>,
        val removeFilterClicked: EventSource<FilterItem>,
        val removedStoreId: EventSource<Option<String>>,
        val accountSelectionClicked: EventSource<Unit>,
        val updateAccount: EventSource<DRxAccountType>
    )

    class Outputs(
        val isLoading: Observable<Boolean>,
        val storeDetails: Observable<Pair<StoreDetailsInputData, DRxAccountType>>,
        val filterSelection: Observable<Pair<PrescriptionFilters, DRxAccountType>>,
        val unarchiveSubscription: Observable<String>,
        val selectedAccount: Observable<DRxAccountType>,
        val removedStoreId: Observable<Option<String>>,
        val items: Observable<List<HistoryListItem>>
    )

    /**
     * Both factories receive this before the fields below are initialized, so they must only run
     * lazily, after construction finishes.
     */
    val viewState = lazyUnsafe(ViewStateFactory(this))

    /**
     * Constructor parameters are captured here; only accountType is also kept as a field.
     */
    private val outputs = lazyUnsafe(RefillHistoryViewStateFactory(this, userRepository, getString, resourceSource))

    /** Returns the lazily built [Outputs]. */
    fun getOutputs(): Outputs = outputs.value

    /**
     * These relays take no initial value, unlike the MutableInputField fields below.
     */
    val itemToggled = EventRelay<Pair<String, Boolean>>()
    val searchQuery = EventRelay<String>()
    val refreshRequested = EventRelay<Unit>()
    /**
     * Seeded with a default PrescriptionFilters rather than left empty.
     */
    val filters = MutableInputField(PrescriptionFilters())
    val storeDetailClicked = EventRelay<FilterItem>()
    val removedStoreId = EventRelay<Option<String>>()
    val unarchiveSubscriptionClicked = EventRelay<Unit>()
    /**
     * Seeded with the constructor's accountType; this field shadows that parameter inside the
     * class body.
     */
    val accountType = MutableInputField(accountType)
}
