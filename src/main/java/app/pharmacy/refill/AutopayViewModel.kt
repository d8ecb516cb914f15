/*
 * Drives the autopay screen: tap relays feed Inputs, and Outputs is built from streams of store
 * accounts, a patch prescription store and a cared-person store. The screen list joins header,
 * account, prescription and family-member sections with a fixed divider, section header and
 * continue button, and it emits again whenever any source emits. A tapped id is looked up in both
 * the latest prescription list and the latest cared-person list, and the merged results feed
 * saveEnabled. Both Inputs and Outputs are created through createUnsafeLazy delegates.
 */
package app.pharmacy.refill

import address.AccountsDataSource
import address.CaredPersonMapper
import address.CaredPersonsDataSource
import address.PatchRepository
import address.PaymentPreferenceRepository
import address.PharmacyObservableProvider
import address.RxItemMapper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.R
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import pharmacy.autopay.ComponentItem
import pharmacy.autopay.PharmacyAutoPayStepThreeCTA
import pharmacy.autopay.PharmacyAutoPayStepThreeHeader
import pharmacy.autopay.PharmacyDividerItem

class AutopayViewModel(
    private val accountRepository: AccountsDataSource,
    private val prescriptionRepository: CaredPersonsDataSource,
    val profileRepository: PaymentPreferenceRepository,
    val storeRepository: PatchRepository,
    private val dataSource: PharmacyObservableProvider
) : ViewModel() {

    /**
     * Carries the tapped item id, and both click pipelines below read it, so one tap starts a
     * lookup in each list.
     */
    @VisibleForTesting
    val accountClicked = EventRelay<String>()
    /**
     * Passed straight out as navigateToConfirmation, with no check on the current selection.
     */
    @VisibleForTesting
    val saveClicked = EventRelay<Unit>()
    /**
     * Private, but callers still reach it through Inputs, and its output becomes
     * openLearnMoreDialog.
     */
    private val learnMoreClicked = EventRelay<Unit>()

    val inputs by createUnsafeLazy {
        Inputs(
            accountClicked = accountClicked,
            learnMoreClicked = learnMoreClicked,
            saveClicked = saveClicked
        )
    }

    val outputs by createUnsafeLazy {
        // Reads the constructor property. A local val with the same name is declared further down
        // and shadows it for the rest of this block.
        val dStoreAccounts = dataSource.observeData()

        val accountHeaderItems = dStoreAccounts.map(PharmacyAutopayStepsMapper)

        val accountCount = dStoreAccounts.map(AutopayTitleSelector)

        val accountList = dStoreAccounts.map(CareGiverHeaderProvider)

        // Pairs each store emission with the latest accounts and drops any emission that arrives
        // before dStoreAccounts has emitted. replay(1).refCount() shares one upstream subscription
        // between the combined list and the click pipeline, and it replays the last list to late
        // subscribers.
        val patchPrescriptionList =
            accountRepository.store.observe()
                .map(RxItemMapper)
                .withLatestFrom(dStoreAccounts)
                .map(ItemListMapper())
                .replay(1)
                .refCount()

        // Shared and replayed in the same way, so a click lookup sees the list already on screen
        // without subscribing to the store again.
        val caredPersonList =
            prescriptionRepository.store.observe()
                .map(CaredPersonMapper)
                .map(AccountListMapper)
                .replay(1)
                .refCount()

        // The store accounts are combined last only to rebuild the list when they change
        val dataSource = Observables.combineLatest(
            accountHeaderItems,
            accountList,
            patchPrescriptionList,
            Observable.just(listOf(PharmacyDividerItem.DEFAULT)),
            Observable.just(
                listOf(
                    PharmacyAutoPayStepThreeHeader(
                        header = R.string.pharmacy_autopay_accounts_family_member_header
                    )
                )
            ),
            caredPersonList,
            Observable.just(
                listOf(
                    PharmacyAutoPayStepThreeCTA(
                        buttonText = R.string.pharmacy_autopay_billing_continue
                    )
                )
            ),
            dStoreAccounts
        ) { header, accounts, patchItems, divider, familyHeader, caredPersons, cta, _ ->
            header + accounts + patchItems + divider + familyHeader + caredPersons + cta
        }

        // withLatestFrom drops a click that comes before patchPrescriptionList has emitted.
        // flatMap lets several fetches run at once, so their results can arrive out of click
        // order.
        val accountClicks = accountClicked.output
            .withLatestFrom(patchPrescriptionList)
            .map(FindPatientById)
            .filter(NonNullBodyFilter)
            .flatMap(PatientAccessMapper(this))

        // Runs on the same tap as accountClicks but looks the id up in the cared-person list.
        val prescriptionItems = accountClicked.output
            .withLatestFrom(caredPersonList)
            .map(AutoPayAccountFinder)
            .filter(HasPayloadPredicate)
            .flatMap(PaymentPreferenceFetcher(this))

        // publish().refCount() lets every subscriber of saveEnabled share one subscription to both
        // click pipelines, so each fetch starts only once.
        val saveResults =
            Observable.merge(accountClicks, prescriptionItems)
                .publish()
                .refCount()

        // accounts emits nothing until every combined source has emitted at least once, including
        // both stores and dStoreAccounts.
        Outputs(
            accountCount = accountCount,

            accounts = dataSource,

            openLearnMoreDialog = learnMoreClicked.output,

            navigateToConfirmation = saveClicked.output,

            saveEnabled = saveResults
                .filter(BooleanNegation)
                .map(NoOpBooleanConsumer)
        )
    }

    class Inputs(
        accountClicked: EventSource<String>,
        learnMoreClicked: EventSource<Unit>,
        saveClicked: EventSource<Unit>
    ) {
        val accountClicked: EventSource<String> = accountClicked
        val learnMoreClicked: EventSource<Unit> = learnMoreClicked
        val saveClicked: EventSource<Unit> = saveClicked
    }

    class Outputs(
        accountCount: Observable<Int>,
        accounts: Observable<List<ComponentItem>>,
        openLearnMoreDialog: Observable<Unit>,
        navigateToConfirmation: Observable<Unit>,
        saveEnabled: Observable<Unit>
    ) {
        val accountCount: Observable<Int> = accountCount
        val accounts: Observable<List<ComponentItem>> = accounts
        val navigateToConfirmation: Observable<Unit> = navigateToConfirmation
        val openLearnMoreDialog: Observable<Unit> = openLearnMoreDialog
        val saveEnabled: Observable<Unit> = saveEnabled
    }
}
