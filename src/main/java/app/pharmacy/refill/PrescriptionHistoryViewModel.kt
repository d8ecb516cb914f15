package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.di5.RefillResourceSource
import app.mapping.presentValues
import app.mapping.toOptional
import app.network.ApiResponse
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.prescriptionemptylistcomponent.PrescriptionEmptyListComponent
import com.allelin.shoppersdrugmart.viewcomponents.headings.title.TitleComponent
import com.allelin.shoppersdrugmart.viewcomponents.spacersanddividers.emptyspace.EmptySpaceComponent
import filterlist.FilterItem
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import pharmacy.autopay.PrescriptionsHistoryEmptySpaceItem
import pharmacy.autopay.HistoryListItem
import pharmacy.autopay.PrescriptionsHistoryHeader
import pharmacy.autopay.PrescriptionsHistoryNoPrescriptionCard
import pharmacy.autopay.PrescriptionsHistoryPrescriptionCard
import pharmacy.autopay.UserInfo
import pharmacy.model.Dispenses

/**
 * The prescription history: the account's dispensed prescriptions (the customer's, or a family
 * member's), narrowed by the chosen date, prescribers and stores, with the active filters as chips.
 */
class PrescriptionHistoryViewModel(
    val resources: RefillResourceSource,
    accountType: DRxAccountType,
    val repository: UserRepository,
    val stringOf: (Int) -> String,
) : ViewModel() {

    val currentAccount = MutableInputField(accountType)
    val filters = MutableInputField(PrescriptionFilters())

    val inputs = Inputs()
    val outputs by lazy { buildOutputs() }

    /** The screen's inputs under the names it sends them to. */
    inner class Inputs {
        /** A store that the store details removed (its number), shown once. */
        val updateVisibleStore = EventRelay<Option<String>>()
        val filtersSelected: EventSource<PrescriptionFilters> = filters
        val updateAccount: EventSource<DRxAccountType> = currentAccount
        /** The account chooser's tap. */
        val prescriptionSuggestViewModelDriver = EventRelay<Unit>()
        /** The filter row's tap. */
        val neededInMicrocredViewModelDriver = EventRelay<Unit>()
        /** A filter chip's close. */
        val viewProtocolForFamilyMemberViewModelDriver = EventRelay<FilterItem>()
        /** A card's store: its number and whether the account has several stores. */
        val viewPharmacyActivityContentCardDriver = EventRelay<Pair<String, Boolean>>()
        /** An archived card's unarchive tap: the prescription's id. */
        val refreshViewModelDriver = EventRelay<String>()
    }

    data class Outputs(
        val error: Observable<Boolean>,
        val navigate: Observable<Pair<StoreDetailsInputData, DRxAccountType>>,
        val prescriptionFilters: Observable<Pair<PrescriptionFilters, DRxAccountType>>,
        val removedStore: Observable<String>,
        val accountType: Observable<DRxAccountType>,
        val prescriptionHistoryBanner: Observable<Option<String>>,
        val prescriptionHistory: Observable<List<HistoryListItem>>,
    )

    private fun buildOutputs(): Outputs {
        // A closed chip takes its filter out of the chosen ones.
        inputs.viewProtocolForFamilyMemberViewModelDriver
            .withLatestFrom(filters)
            .map { (item, chosen) -> PrescriptionFilterApplier<FilterItem, PrescriptionFilters, PrescriptionFilters>().apply(item, chosen) as PrescriptionFilters }
            .subscribe(filters)
        val user = repository.getUser().presentValues().replay(1).refCount()
        // An unarchived prescription reloads the history.
        val unarchived = inputs.refreshViewModelDriver
            .switchMapSingle { id -> repository.patchPrescription(PatchPrescriptionData(id, PatchOperation.Replace(false, "/isArchived"))) }
            .map { Unit }
        val responses = Observables.combineLatest(user, currentAccount, unarchived.startWith(Unit)) { u, account, _ -> u to account }
            .switchMapSingle { (u, account) -> repository.getPrescriptionHistory(u, account) }
            .replay(1).refCount()
        val dispenses = responses.filter { it is ApiResponse.Success }
            .map { (it as ApiResponse.Success<List<Dispenses>>).data }
        val cards: Observable<List<PrescriptionsHistoryPrescriptionCard>> = Observable.combineLatest(dispenses, filters, PrescriptionFilterCombiner<List<Dispenses>, PrescriptionFilters, List<PrescriptionsHistoryPrescriptionCard>>(resources))
        val chips = filters.map { FilterListMapper(PrescriptionFilterMapper(stringOf, resources)(it)) as HistoryListItem }
        val chooser = Observables.combineLatest(user, currentAccount) { u, account -> u to account }
            .map { (u, account) ->
                val name = (account as? DRxAccountType.FamilyMemberAccount)?.let { "${it.firstName} ${it.lastName}" }
                    ?: listOfNotNull(u.firstName, u.lastName).joinToString(" ")
                val initials = name.split(" ").mapNotNull { it.firstOrNull()?.uppercase() }.joinToString("")
                val count = u.caredPersons.orEmpty().size
                if (count == 0) Option.None as Option<HistoryListItem>
                else Option.Some(AccountChooserCombiner<UserInfo, Int, HistoryListItem>(::accountsLabel).apply(UserInfo(name, initials), count + 1))
            }
        val title = PrescriptionsHistoryHeader(TitleComponent.TitleState(stringOf(R.string.pharmacy_prescription_history_header)))
        val empty = PrescriptionsHistoryNoPrescriptionCard(PrescriptionEmptyListComponent.EmptyListState(
            stringOf(R.string.pharmacy_prescription_history_empty_title), stringOf(R.string.pharmacy_prescription_history_empty_details)))
        val history = Observables.combineLatest(chooser, chips, cards) { account, chipRow, rows ->
            listOfNotNull(title, account.getOrNull(), chipRow) + rows.ifEmpty { listOf(empty) } + PrescriptionsHistoryEmptySpaceItem(EmptySpaceComponent.State())
        }

        return Outputs(
            error = responses.map { it !is ApiResponse.Success },
            navigate = inputs.viewPharmacyActivityContentCardDriver.withLatestFrom(user, currentAccount) { (storeId, severalStores), u, account ->
                val patient = if (account is DRxAccountType.FamilyMemberAccount) account.familyMemberId
                else u.patients.firstOrNull { it.storeId.toString() == storeId }?.id.orEmpty()
                StoreDetailsInputData(storeId, severalStores, patient) to account
            },
            prescriptionFilters = inputs.neededInMicrocredViewModelDriver.withLatestFrom(filters, currentAccount) { _, chosen, account -> chosen to account },
            removedStore = inputs.updateVisibleStore.presentValues(),
            accountType = inputs.prescriptionSuggestViewModelDriver.withLatestFrom(currentAccount) { _, account -> account },
            prescriptionHistoryBanner = currentAccount.map { (it as? DRxAccountType.FamilyMemberAccount)?.firstName.toOptional() },
            prescriptionHistory = history,
        )
    }

    private fun accountsLabel(count: Int): String = String.format(stringOf(R.string.pharmacy_prescription_history_accounts), count)
}
