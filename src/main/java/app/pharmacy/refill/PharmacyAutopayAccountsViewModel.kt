/*
 * Builds the autopay account-selection screen as reactive streams. Account and family-member lists
 * from two stores are combined with fixed headers, a divider and a save button into the item list.
 * Account clicks are matched against the latest lists and handed to a selection handler, and its
 * results drive the selected, save-enabled and error outputs. Clicks and saves enter through the
 * relays exposed by actions, while learn-more and save events pass straight through to the dialog
 * and navigate-up outputs. Both actions and uiState are built once, on first access.
 */
package app.pharmacy.refill

import address.AccountsDataSource as AccountsSource
import address.AddressValidator
import address.CaredPersonMapper
import address.CaredPersonsDataSource as FamilyMembersSource
import address.PatchRepository
import address.PaymentPreferenceRepository
import address.PharmacyObservableProvider
import address.RxItemMapper
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import app.ui2.UiHelper
import pharmacy.autopay.ComponentItem
import pharmacy.autopay.PharmacyAutoPayStepThreeCTA
import pharmacy.autopay.PharmacyAutoPayStepThreeHeader
import pharmacy.autopay.PharmacyAutoPayStepThreeSubheader
import pharmacy.autopay.PharmacyDividerItem
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.Observable
import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.R

internal class PharmacyAutopayAccountsViewModel(
    private val resourceMapper: AccountsSource,
    private val accountsRepository: FamilyMembersSource,
    internal val paymentRepository: PaymentPreferenceRepository,
    private val pharmacyRepository: PatchRepository,
    addressValidator: AddressValidator,
    private val familyMemberRepository: PharmacyObservableProvider,
) : ViewModel() {

    /**
     * The click relay carries one string per account click, and that string is paired with the
     * latest section lists below. The other two relays only signal.
     */
    private val accountClickedSubject = EventRelay<String>()
    private val learnMoreClickedSubject = EventRelay<Unit>()
    private val saveClickedSubject = EventRelay<Unit>()

    val actions by createUnsafeLazy {
        AccountActions(
            accountClickedSubject,
            learnMoreClickedSubject,
            saveClickedSubject,
        )
    }

    /**
     * With replay(1).autoConnect(2), a section stream connects to its store only at its second
     * subscriber. Those two subscribers are the combined item list and a click chain, so items
     * stays silent until one of the selection outputs is also subscribed. A later subscriber still
     * gets the latest list.
     */
    val uiState by createUnsafeLazy {
        // Both section streams are shared by the item list and the click handling below
        val accounts =
            resourceMapper.store.observe().map(RxItemMapper).map(AccountListMapper)
                .replay(1)
                .autoConnect(2)
        // Shares the cared-person store's mapped rows in the same way: it connects on the second
        // subscriber and replays the latest list.
        val familyMembers =
            accountsRepository.store.observe().map(CaredPersonMapper).map(AccountListMapper)
                .replay(1)
                .autoConnect(2)
        // combineLatest waits until all seven sources have emitted once, so nothing appears before
        // both section lists and familyMemberRepository's data arrive. After that, UiHelper()
        // combines them again whenever any source emits.
        val dataSource =
            Observable.combineLatest(
                Observable.just(
                    listOf(
                        PharmacyAutoPayStepThreeHeader(R.string.pharmacy_autopay_accounts_select_accounts_header),
                        PharmacyAutoPayStepThreeSubheader(R.string.pharmacy_autopay_accounts_select_accounts_subheader),
                    ),
                ),
                accounts,
                Observable.just(listOf(PharmacyDividerItem.DEFAULT)),
                Observable.just(
                    listOf(
                        PharmacyAutoPayStepThreeHeader(
                            R.string.pharmacy_autopay_accounts_family_member_header,
                        ),
                    ),
                ),
                familyMembers,
                Observable.just(listOf(PharmacyAutoPayStepThreeCTA(R.string.pharmacy_autopay_accounts_save))),
                familyMemberRepository.observeData(),
                UiHelper(),
            )
        // A click that matches a family-member entry saves that member's preference.
        val familyMemberSelection =
            accountClickedSubject.observable.withLatestFrom(familyMembers).map(AutoPayAccountFinder).filter(
                HasPayloadPredicate,
            )
                .flatMap(AccountSelectionHandler(this))
        // withLatestFrom drops clicks that arrive before the account list has emitted. Only finder
        // results passing HasPayloadPredicate reach the handler.
        val accountSelection =
            accountClickedSubject.observable.withLatestFrom(accounts).map(AutoPayAccountFinder).filter(
                HasPayloadPredicate,
            )
        // A click is checked against both lists, so it reaches a handler once for each list where
        // it passes the predicate. publish().autoConnect(1) runs the handlers on a single
        // subscription, started by the first output subscriber, so all three outputs see the same
        // results instead of each re-running AccountSelectionHandler.
        val selection =
            Observable.merge(
                accountSelection.flatMap(AccountSelectionHandler(this)),
                familyMemberSelection,
            )
                .publish()
                .autoConnect(1)
        // An alias of the same shared stream, not a separate subscription.
        val selectionResult = selection
        // Each combined list is cast to ComponentItem rows. Each selection output keeps only the
        // results passing its filter and maps them to Unit signals.
        AutopayAccountsUiState(
            items = dataSource.map { it as List<ComponentItem> },
            openLearnMoreDialog = learnMoreClickedSubject.observable,
            selectedAccounts =
                (selection.filter(IsSuccessfulResultPredicate)).map(DiscardResult),
            saveEnabled =
                (selectionResult.filter(SaveEnabledFilter)).map(DiscardResult),
            navigateUp = saveClickedSubject.observable,
            errorState =
                (selectionResult.filter(ErrorStateFilter)).map(DiscardResult),
        )
    }

    /**
     * Exposes the click and save relays to the view as event sources.
     */
    class AccountActions(
        accountClicked: EventRelay<String>,
        learnMoreClicked: EventRelay<Unit>,
        saveClicked: EventRelay<Unit>,
    ) {
        val accountClicked: EventSource<String> = accountClicked
        val saveClicked: EventSource<Unit> = saveClicked
    }

    /**
     * Holds the screen's output streams; every one except items is a Unit signal.
     */
    class AutopayAccountsUiState(
        items: Observable<List<ComponentItem>>,
        openLearnMoreDialog: Observable<Unit>,
        selectedAccounts: Observable<Unit>,
        saveEnabled: Observable<Unit>,
        navigateUp: Observable<Unit>,
        errorState: Observable<Unit>,
    ) {
        val items: Observable<List<ComponentItem>> = items
        val saveEnabled: Observable<Unit> = saveEnabled
        val openLearnMoreDialog: Observable<Unit> = openLearnMoreDialog
        val navigateUp: Observable<Unit> = navigateUp
        val selectedAccounts: Observable<Unit> = selectedAccounts
        val errorState: Observable<Unit> = errorState
    }
}
