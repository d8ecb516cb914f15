/*
 * Drives the payment methods screen with RxJava streams. View events enter through the relays
 * exposed by inputs. The lazily built state combines the cart, the Google Pay setting,
 * view-reported Google Pay support, the CDP status and balStream into list items. Delete
 * confirmations flow through one shared stream that splits into a refresh path and a Google Pay
 * event path. Because inputs and state wrap the same private relays, events pushed through inputs
 * reach whatever subscribes to state.
 */
package app.account

import app.accountlist.AccountListItem
import app.accountlist.AccountListPaymentInformationItem
import app.accountlist.PaymentInformation
import androidx.lifecycle.ViewModel
import app.beauty.CdpStatus
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import app.environment.AppEnvironment
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import app.network.ApiResponse
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.account.session.AddressService
import app.account.session.PaymentDetailsFetcher

class PaymentMethodsViewModel(
    val paymentMethodsSource: PaymentDetailsFetcher,
    addressService: AddressService,
    val accountRepository: AuthenticatedRepo,
    val resourceResolver: (Int) -> String,
    private val settingsRepository: RepositoryObservables,
    val appEnvironment: AppEnvironment,
) : ViewModel() {

    private val paymentMethodClicked = EventRelay<AccountListPaymentInformationItem>()
    private val confirmDelete = EventRelay<String>()
    private val isGooglePaySupported = MutableInputField<Boolean>()
    /**
     * Evaluated once per view model.
     */
    private val isPaymentEnabled: Observable<Boolean> = addressService.fetchCdpStatus()
        .map(IsGooglePayEnabledMapper)
        .toObservable()

    /**
     * Yields true only for a Success response with data whose enabled and isCdpEligible are both
     * true. An error or null data gives false.
     */
    private object IsGooglePayEnabledMapper : (ApiResponse<CdpStatus, *>) -> Boolean {
        override fun invoke(response: ApiResponse<CdpStatus, *>): Boolean {
            return (response as? ApiResponse.Success)?.data?.run { enabled && isCdpEligible } == true
        }

    }

    data class PaymentInformationData(
        val paymentInfo: List<PaymentInformation>,
        val isGooglePayEnabled: Boolean,
        val isGooglePaySupported: Boolean
    )

    class PaymentInputs(
        paymentMethodClicked: EventRelay<AccountListPaymentInformationItem>,
        confirmDelete: EventRelay<String>,
        isGooglePaySupported: MutableInputField<Boolean>
    ) {
        /**
         * Exposes the relays only as EventSource, which hides the private relay and input-field
         * types from callers.
         */
        val paymentMethodClicked: EventSource<AccountListPaymentInformationItem> =
            paymentMethodClicked
        val confirmDelete: EventSource<String> = confirmDelete
        val isGooglePaySupported: EventSource<Boolean> = isGooglePaySupported
    }

    class PaymentState(
        val paymentMethods: Observable<List<AccountListItem>>,
        val paymentMethodClicks: Observable<String>,
        val deleteRequests: Observable<Unit>,
        val googlePayEvents: Observable<Unit>
    )

    val inputs: PaymentInputs by lazy {
        PaymentInputs(
            paymentMethodClicked = paymentMethodClicked,
            confirmDelete = confirmDelete,
            isGooglePaySupported = isGooglePaySupported
        )
    }

    /**
     * Built on first access and reused afterwards, so every subscriber receives the same
     * observables wired to the same relays.
     */
    val state: PaymentState by lazy {

        // combineLatest waits for all three sources. startWith(false) lets it emit before the view
        // reports Google Pay support, and switchMapSingle drops an in-flight Single whenever any
        // source changes.
        val combineSupportState = (Observables.combineLatest(
                accountRepository.cartStream,
                settingsRepository.enableGooglePay,
                isGooglePaySupported.asObservable.startWith(false)
            )).switchMapSingle(
            CombineSupportStateMapper(this)
        )

        // Emits once combineSupportState, isPaymentEnabled and balStream have each produced a
        // value, whichever of the saved cards and the CDP status answers first.
        val paymentMethods =
            Observable.combineLatest(
                combineSupportState,
                isPaymentEnabled,
                settingsRepository.balStream,
                PaymentListCombiner(this)
            )

        // Forwards only the clicked item's id.
        val paymentMethodClicks = paymentMethodClicked.asObservable.map { it.id }

        // Shared by the two branches built from it below
        val deleteResults = confirmDelete.asObservable.switchMapSingle(
            DeletePaymentMethodMapper(this)
        ).publish().autoConnect(2)

        // With autoConnect(2), confirmDelete is not subscribed until both this branch and
        // googlePayEvents are subscribed, so subscribing to only one leaves deletions unprocessed.
        // A newer result cancels a pending refresh.
        val deleteRequests = deleteResults.filter(IdentityBoolean).switchMapSingle(
            PreferenceRefreshHandler(this)
        ).map { Unit }

        // Results that pass NegateBoolean become plain Unit events for the view.
        val googlePayEvents = deleteResults
            .filter(NegateBoolean)
            .map(ToUnitMapper)

        PaymentState(
            paymentMethods = paymentMethods,
            paymentMethodClicks = paymentMethodClicks,
            deleteRequests = deleteRequests,
            googlePayEvents = googlePayEvents
        )
    }


}
