package app.pharmacy.refill

import address.AccountsSource
import address.AddressValidator
import address.CaredPersonMapper
import address.FamilyMembersSource
import address.PatchRepository
import address.PaymentPreferenceRepository
import address.PharmacyObservableProvider
import address.RxItemMapper
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import app.interop.InteropFunction
import app.interop.InteropHelpers
import app.ui2.UiHelper
import app.mapping.MapperAdapter
import app.mapping.SelectorAdapter
import app.activityresult.LambdaAdapter
import app.functions.SwitchFunction
import app.cart.bindings.CartMapFunction
import app.account.session.DelegatingCallback
import app.account.session.DelegatingPredicate
import pharmacy.autopay.ComponentItem
import pharmacy.autopay.PharmacyAutoPayStepThreeCta
import pharmacy.autopay.PharmacyAutoPayStepThreeHeader
import pharmacy.autopay.PharmacyAutoPayStepThreeSubheader
import pharmacy.autopay.PharmacyDividerItem
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.Observable
import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.sdui.sdk.uicomponent.util.location.LocationCallbackAdapter
import com.allelin.sdui.sdk.uicomponent.util.location.LocationResultAdapter

/**
 * Backs the autopay account-selection step. It turns the click relays into screen state, and the
 * state is built once, when uiState is first read.
 */
internal class PharmacyAutopayAccountsViewModel(
    private val resourceMapper: AccountsSource,
    private val accountsRepository: FamilyMembersSource,
    private val paymentRepository: PaymentPreferenceRepository,
    private val pharmacyRepository: PatchRepository,
    addressValidator: AddressValidator,
    private val familyMemberRepository: PharmacyObservableProvider,
) : ViewModel() {

    /**
     * The relays stay private. Callers reach them only through actions, typed as EventSource.
     */
    private val accountClickedSubject = EventRelay<String>()
    private val learnMoreClickedSubject = EventRelay<Unit>()
    private val saveClickedSubject = EventRelay<Unit>()

    val actions = createUnsafeLazy {
        AccountActions(
            accountClickedSubject,
            learnMoreClickedSubject,
            saveClickedSubject,
        )
    }

    /**
     * Built on first access and reused after that, so every consumer shares these same pipelines.
     */
    val uiState by createUnsafeLazy {
        // Both section streams are shared by the item list and the click handling below
        val accounts =
            (i0_2(
                    resourceMapper.store.observe(),
                    MapperAdapter(RxItemMapper, 20),
                )).map(
                RefillFunctionAdapter(IsAccountListMapper, 4),
            )
                .replay(1)
                .autoConnect(2)
        // Same shape as accounts, so a clicked id can be tested against either section.
        val familyMembers =
            (i0_2(
                    accountsRepository.store.observe(),
                    SelectorAdapter(CaredPersonMapper, 21),
                )).map(
                SwitchFunction(PaymentPreferenceMapperHolder, 22),
            )
                .replay(1)
                .autoConnect(2)
        // Arguments follow screen order: header and subheader, accounts, divider, family header,
        // family members, save button.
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
                Observable.just(listOf(PharmacyAutoPayStepThreeCta(R.string.pharmacy_autopay_accounts_save))),
                familyMemberRepository.observe(),
                UiHelper(),
            )
        // A click that matches a family-member entry goes to FamilyMemberSelectionHandler.
        val familyMemberSelection =
            (i0_2(
                    accountClickedSubject.observable.withLatestFrom(familyMembers),
                    RefillClickAdapter(AccountClickMapper, 1),
                )).filter(
                LocationCallbackAdapter(AccountClickFilter, 17),
            )
                .flatMap(RefillRequestAdapter(FamilyMemberSelectionHandler(this), 2))
        // The same click stream is tested against the account list, so one relay serves both
        // sections.
        val accountSelection =
            (i0_2(
                    accountClickedSubject.observable.withLatestFrom(accounts),
                    MapperAdapter(IsAccountListPredicate, 25),
                )).filter(
                CartMapFunction(IsCaredPersonStatePredicate, 14),
            )
        // Both selection paths merge here, and selectedAccounts, saveEnabled and errorState are
        // all derived from this single stream.
        val selection =
            Observable.merge(
                accountSelection.flatMap(RefillResponseAdapter(AccountSelectionHandler(this), 2)),
                familyMemberSelection,
            )
                .publish()
                .autoConnect(1)
        // Shared by saveEnabled and errorState, which filter it with different predicates.
        val selectionResult = InteropHelpers.adapt(selection.map(InteropFunction(SelectionResultMapper)))
        AutopayAccountsUiState(
            items = dataSource,
            openLearnMoreDialog = learnMoreClickedSubject.observable,
            selectedAccounts =
                (selection.filter(DelegatingCallback(IsTemplateUrlCheck, 13))).map(
                    LambdaAdapter(VersionMapper, 28),
                ),
            saveEnabled =
                (selectionResult.filter(DelegatingPredicate(SaveEnabledFilter, 14))).map(
                    LocationResultAdapter(SaveEnabledMapper, 2),
                ),
            navigateUp = saveClickedSubject.observable,
            errorState =
                (selectionResult.filter(RefillErrorAdapter(ErrorStateFilter, 12))).map(
                    RefillResultAdapter(ErrorStateMapper, 2),
                ),
        )
    }

    /**
     * Hands out the relays typed as EventSource. Only accountClicked and saveClicked are exposed.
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
     * Each stream is re-exposed as a plain Observable, so the screen never depends on the concrete
     * operator types.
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
