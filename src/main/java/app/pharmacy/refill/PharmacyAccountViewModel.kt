/*
 * Backs a pharmacy account screen with Rx streams: the view pushes clicks and toggles into the
 * relays declared near the end of the class and reads the streams bundled in Outputs. The selected
 * account and the repository's user feed drive prescription loading. The global auto-refill toggle
 * and each drug's refill toggle call the repository, and their results reload prescription data
 * into the list. Other clicks are paired with the latest account, prescription data or list and
 * passed out as navigation or alert events. Streams read by several outputs are shared with
 * publish().autoConnect(1) or replay(1).refCount(), so each event reaches the repository through
 * one subscription.
 */
package app.pharmacy.refill

import app.alerts.AlertData
import app.mapping.toOptional
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import pharmacy.model.DRxPatient
import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import pharmacy.autopay.ListItem
import pharmacy.autopay.NavigationEvent
import app.pharmacy.UserRepository
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option as Optional
import app.mapping.presentValues
import app.mapping.mapNotNull

/**
 * The string provider turns resource ids into text for list items and alerts, and the account type
 * is the starting account selection.
 */
class PharmacyAccountViewModel(
    stringProvider: (Int) -> String,
    repo: UserRepository,
    accountType: DRxAccountType,
    repositoryObservables: RepositoryObservables
) : ViewModel() {
    /**
     * Lazy because the relays it reads are declared further down the class; an eager initializer
     * would run before they are assigned and see nulls.
     */
    val state by lazy {
        Actions(
            currentAccount = currentAccount,
            globalAutoRefillToggled = globalAutoRefillToggled,
            drugCardClicked = drugCardClicked,
            drugRefillToggled = drugRefillToggled,
            storeDetailClicked = storeDetailClicked,
            prescriptionHistoryClicked = prescriptionHistoryClicked,
            addFamilyMemberClicked = addFamilyMemberClicked,
            addPharmacyClicked = addPharmacyClicked,
            refillStorePrescriptionClicked = refillStorePrescriptionClicked,
            requestRefillClicked = requestRefillClicked,
            forceUpdate = forceUpdate,
            removedStoreId = removedStoreId,
            chooseFamilyMemberClicked = chooseFamilyMemberClicked,
            setupAutomaticPaymentsClicked = setupAutomaticPaymentsClicked,
            learnMoreClicked = learnMoreClicked
        )
    }

    /**
     * Built once, on first access, so every caller shares one Outputs instance and one set of
     * upstream subscriptions; being lazy also lets it read the relays declared below.
     */
    val outputs by lazy {
        val currentUser = repo.getStoredUserObservable().presentValues()
        val userRequest = repo.getUser().presentValues()
        // startWith(None) lets this emit as soon as an account exists, before any user arrives;
        // each value pairs the account with the user that may be absent.
        val selectedAccountData = Observables.combineLatest(
            currentAccount.asObservable,
            repo.getUser().startWith(Optional.None)
        ).map { (selectedAccount, user) -> selectedAccount to user }
        // switchMapSingle drops the pending request when the user or account changes, so only the
        // newest selection's prescriptions come through; failed responses are filtered out, not
        // passed on.
        val prescriptionData = Observables.combineLatest(currentUser, selectedAccountData)
            .switchMapSingle { (user, selection) -> repo.getPrescriptions(user, selection.first) }
            .mapNotNull { (it as? ApiResponse.Success)?.data }

        // withLatestFrom ignores toggles until a user and a selection have both emitted. Repeating
        // the same value for the same user and account is dropped, so true then true makes one
        // call.
        val autoRefillToggle = globalAutoRefillToggled.asObservable
            .withLatestFrom(userRequest, selectedAccountData) { enabled, user, selection ->
                Triple(enabled, user, selection.first)
            }
            .distinctUntilChanged()
            .publish().autoConnect(1)
        // Only true toggles reach enableAutoRefill, and its result then refreshes prescriptions. A
        // later false switches this branch to empty, which disposes an enable call still in
        // flight.
        val autoRefillEnabled = autoRefillToggle
            .switchMap { (enabled, user, selectedAccount) -> if (enabled) repo.enableAutoRefill(user, selectedAccount) else Observable.empty() }
            .switchMap { repo.refreshPrescriptions(it) }
            .distinctUntilChanged()
            .publish().autoConnect(1)
        // The disable branch mirrors the enable one: a later true disposes a pending disable. Each
        // branch is shared so both read one toggle subscription.
        val autoRefillResult = Observable.merge(
            autoRefillEnabled,
            autoRefillToggle
                .switchMap { (enabled, user, selectedAccount) -> if (!enabled) repo.disableAutoRefill(user, selectedAccount) else Observable.empty() }
                .distinctUntilChanged()
                .publish().autoConnect(1)
        ).distinctUntilChanged().publish().autoConnect(1)

        // Each toggle pair is a prescription id and its new auto-refill flag, sent as a Replace
        // patch on AUTO_FILL_PATH; a newer toggle drops the patch still pending.
        val drugRefillResult = drugRefillToggled.asObservable
            .map { (prescriptionId, autoRefill) -> PatchPrescriptionData(prescriptionId, PatchOperation.Replace(autoRefill, AUTO_FILL_PATH)) }
            .switchMapSingle { repo.patchPrescription(it) }
            .distinctUntilChanged()
            .publish().autoConnect(1)

        // Shown before the first list has been built
        val prescriptionCategories = listOf(
            ListItem.TitleItem(),
            ListItem.ProgressItem,
            ListItem.SpacerItem(R.color.main_background),
            ListItem.NavFooterItem(
                10001,
                stringProvider(R.string.family_members_add_family_member_cta),
                NavigationEvent.ADD_FAMILY_MEMBER
            ),
            ListItem.NavFooterItem(
                10000,
                stringProvider(R.string.my_prescriptions_history_cta),
                NavigationEvent.HISTORY
            )
        )
        // Any refill change or forced update reloads the prescription data
        val updateAdapter = Observable.merge(autoRefillResult, drugRefillResult, forceUpdate.asObservable)
            .switchMap { prescriptionData }
        // The placeholder list goes out first; the built list follows only after updateAdapter
        // emits, which takes a refill result or forceUpdate, and after every other source has
        // emitted once. replay(1) gives a late subscriber the latest list.
        val items = Observable.concat(
            Observable.just(prescriptionCategories),
            Observable.combineLatest(
                updateAdapter,
                userRequest,
                selectedAccountData.map { (selectedAccount, user) -> user.getOrNull()?.caredPerson(selectedAccount).toOptional() },
                repositoryObservables.isPaymentsEnabled,
                PrescriptionListBuilder(stringProvider)
            )
        ).distinctUntilChanged().replay(1).refCount()

        // A failed global auto-refill change becomes forceUpdateSignal.
        val autoRefillFailed = autoRefillResult
            .filter { !it.isSuccess }
            .map { Unit }
        // After a successful change it reloads the user and reports the flag for the selected
        // account: a family member's own flag when that member is found and the flag is set,
        // otherwise the main user's.
        val autoRefillState = autoRefillResult
            .filter { it.isSuccess }
            .switchMap { userRequest }
            .withLatestFrom(selectedAccountData)
            .map { (user, selection) -> user.caredPerson(selection.first)?.globalAutoFill ?: user.globalAutoFill }
        // Only a true value maps to true; a null flag and each user coming from the drug refill
        // branch map to false. An error ends the stream with one last false.
        val showEmpty = Observable.merge(
            autoRefillState,
            drugRefillResult
                .filter { it.isSuccess }
                .switchMap { userRequest }
        )
            .map { it == true }
            .onErrorReturn { false }

        // Both clicks carry a store id with an ignored flag; clicks before the first prescription
        // data arrives are dropped.
        val storeDetailNavigation = Observable.merge(
            storeDetailClicked.asObservable,
            learnMoreClicked.asObservable
        ).withLatestFrom(prescriptionData, currentAccount.asObservable) { (storeId, _), data, selectedAccount ->
            data.storeDetails(storeId) to selectedAccount
        }
        // Pairs the clicked drug id with the account selected at the time of the click.
        val storeSelected = drugCardClicked.asObservable
            .withLatestFrom(currentAccount.asObservable) { drugId, selectedAccount -> drugId to selectedAccount }

        // Pairs the tapped card with the list on screen; a pair equal to the previous one is
        // dropped, and sharing keeps a single items subscription for the consumers.
        val refillRequest = requestRefillClicked.asObservable
            .withLatestFrom(items) { item, currentItems -> item to currentItems }
            .distinctUntilChanged()
            .publish().autoConnect(1)
        // Items that can't be refilled become an alert through autoPaymentUi.
        val autoPaymentUi = refillRequest
            .filter { (item, _) -> !item.canRefill }
            .map { (item, _) -> AlertData(message = item.canRefillLabel, positiveMessage = stringProvider(R.string.alert_dialog_ok)) }
        // On a failed drug patch it rebuilds the patch from the latest toggle, which is the failed
        // one unless another toggle has arrived since, and adds the account.
        val patchPrescription = drugRefillResult
            .filter { !it.isSuccess }
            .withLatestFrom(drugRefillToggled.asObservable, currentAccount.asObservable)
            .map { (_, toggle, selectedAccount) ->
                PatchPrescriptionData(toggle.first, PatchOperation.Replace(toggle.second, AUTO_FILL_PATH)) to selectedAccount
            }
        // Absent ids are dropped, so only real store ids reach the view.
        val removedStoreIdOutput = removedStoreId.asObservable.presentValues()
        // Emits the account selected when the family member chooser is tapped.
        val refillAccount = chooseFamilyMemberClicked.asObservable
            .withLatestFrom(currentAccount.asObservable)
            .map { (_, selectedAccount) -> selectedAccount }
        // A history tap emits the account it should open with.
        val accountChanged = prescriptionHistoryClicked.asObservable
            .withLatestFrom(currentAccount.asObservable) { _, selectedAccount -> selectedAccount }

        Outputs(
            items = items,
            showLoading = autoRefillState,
            showEmpty = showEmpty,
            storeSelected = storeSelected,
            storeDetailNavigation = storeDetailNavigation,
            accountChanged = accountChanged,
            showAddFamilyMemberView = addFamilyMemberClicked.asObservable,
            showAddPharmacyView = addPharmacyClicked.asObservable,
            forceUpdateSignal = autoRefillFailed,
            patchPrescription = patchPrescription,
            removedStoreIdOutput = removedStoreIdOutput,
            refillAccount = refillAccount,
            navigateToSetupAutomaticPage = setupAutomaticPaymentsClicked.asObservable,
            autoPaymentUi = autoPaymentUi
        )
    }

    /**
     * Starts at the constructor's account type, so the account is known before the view sends any
     * change.
     */
    val currentAccount = MutableInputField(accountType)
    val globalAutoRefillToggled = EventRelay<Boolean>()
    val drugCardClicked = EventRelay<String>()
    /**
     * Prescription id and the new auto-refill flag for that drug.
     */
    val drugRefillToggled = EventRelay<Pair<String, Boolean>>()
    /**
     * Store id first; the flag is not read by storeDetailNavigation.
     */
    val storeDetailClicked = EventRelay<Pair<String, Boolean>>()
    val prescriptionHistoryClicked = EventRelay<Unit>()
    val addFamilyMemberClicked = EventRelay<Unit>()
    val addPharmacyClicked = EventRelay<Unit>()
    val refillStorePrescriptionClicked = EventRelay<String>()
    /**
     * The card's canRefill decides whether it becomes an alert, with canRefillLabel as the alert
     * message.
     */
    val requestRefillClicked = EventRelay<ListItem.DrugCardItem>()
    val forceUpdate = EventRelay<Unit>()
    /**
     * An absent value here produces no output.
     */
    val removedStoreId = EventRelay<Optional<String>>()
    val chooseFamilyMemberClicked = EventRelay<Unit>()
    val setupAutomaticPaymentsClicked = EventRelay<Unit>()
    val learnMoreClicked = EventRelay<Pair<String, Boolean>>()

    /** The family member's care record that the account names; none for the main account. */
    private fun account.menu.DrxUser.caredPerson(account: DRxAccountType) =
        (account as? DRxAccountType.FamilyMemberAccount)?.let { member -> caredPersons?.firstOrNull { it.careMemberId == member.familyMemberId } }

    /** The store's details for its screen: whether the account has more than one store, and the patient at it. */
    private fun List<DRxPatient>.storeDetails(storeId: String) =
        StoreDetailsInputData(storeId, size > 1, firstOrNull { it.store?.storeId == storeId }?.id.orEmpty())

    /**
     * Read-only views of the relays, handed out through state so a consumer can observe inputs
     * without the relays themselves.
     */
    data class Actions(
        val currentAccount: EventSource<DRxAccountType>,
        val globalAutoRefillToggled: EventSource<Boolean>,
        val drugCardClicked: EventSource<String>,
        val drugRefillToggled: EventSource<Pair<String, Boolean>>,
        val storeDetailClicked: EventSource<Pair<String, Boolean>>,
        val prescriptionHistoryClicked: EventSource<Unit>,
        val addFamilyMemberClicked: EventSource<Unit>,
        val addPharmacyClicked: EventSource<Unit>,
        val refillStorePrescriptionClicked: EventSource<String>,
        val requestRefillClicked: EventSource<ListItem.DrugCardItem>,
        val forceUpdate: EventSource<Unit>,
        val removedStoreId: EventSource<Optional<String>>,
        val chooseFamilyMemberClicked: EventSource<Unit>,
        val setupAutomaticPaymentsClicked: EventSource<Unit>,
        val learnMoreClicked: EventSource<Pair<String, Boolean>>
    )

    /**
     * Every stream the screen reads; list, flags, navigation targets, retry patches and alerts are
     * all derived from the relays and the repository.
     */
    data class Outputs(
        val items: Observable<List<ListItem>>,
        val showLoading: Observable<Boolean>,
        val showEmpty: Observable<Boolean>,
        val storeSelected: Observable<Pair<String, DRxAccountType>>,
        val storeDetailNavigation: Observable<Pair<StoreDetailsInputData, DRxAccountType>>,
        val accountChanged: Observable<DRxAccountType>,
        val showAddFamilyMemberView: Observable<Unit>,
        val showAddPharmacyView: Observable<Unit>,
        val forceUpdateSignal: Observable<Unit>,
        val patchPrescription: Observable<Pair<PatchPrescriptionData, DRxAccountType>>,
        val removedStoreIdOutput: Observable<String>,
        val refillAccount: Observable<DRxAccountType>,
        val navigateToSetupAutomaticPage: Observable<Unit>,
        val autoPaymentUi: Observable<AlertData>
    )

    /**
     * Shared by the drug refill patch and the patch rebuilt after a failure, so both target the
     * same field.
     */
    companion object {
        /** The prescription's automatic refill, as the pharmacy's patch names it. */
        const val AUTO_FILL_PATH = "/isAutoFillOn"
    }
}
