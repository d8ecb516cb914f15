package app.productlist

import app.network.ApiResponse
import androidx.lifecycle.ViewModel
import app.account.session.AddressService
import app.account.session.PaymentDetailsFetcher
import app.accountlist.PaymentInformation
import app.environment.AppEnvironment
import app.di5.EventRelay
import app.di5.EventSource
import app.relay.InputField
import app.ui.adapters.PaymentListItem
import cart.response.Cart2
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

class ChoosePaymentViewModel(
    private val cartRepository: AuthenticatedRepo,
    val session: PaymentDetailsFetcher,
    addressService: AddressService,
    private val catalogRepository: RepositoryObservables,
    private val analytics: AppEnvironment
) : ViewModel() {
    private val paymentMethodClicked: EventRelay<String> = EventRelay()
    private val addMethodClicked: EventRelay<Unit> = EventRelay()
    /**
     * Starts with no value; the payment list gets false first so it can render before Google Pay
     * support is known.
     */
    private val isGooglePaySupported = InputField<Boolean>(null)
    private val googlePayMethodClicked = EventRelay<Unit>()
    /**
     * True only when data is present and both flags are true; null data counts as not eligible.
     * Both banner flags below require it, and one needs no saved methods while the other needs
     * some, so at most one banner shows.
     */
    private val cdpEligible = addressService.fetchCdpStatus()
        .map { (it as? ApiResponse.Success)?.data?.run { isCdpEligible && enabled } == true }
        .toObservable()

    // Eligible users without any saved payment method
    private val showPcfAddBanner = session.fetchPaymentMethods().toObservable().withLatestFrom(cdpEligible)
        .map { (methods, isEligible) -> methods.isNullOrEmpty() && isEligible }

    // Eligible users with saved payment methods, none of them a PCF Mastercard
    private val showPcfAddOrSelectBanner = session.fetchPaymentMethods().toObservable().withLatestFrom(cdpEligible)
        .map { (methods, isEligible) -> methods != null && methods.isNotEmpty() && isEligible && !methods.any { it.isPcfMastercard == true } }

    /**
     * Lazy, so the same relays are handed out on every read; the screen pushes taps in and the
     * streams in uiState read them.
     */
    val paymentClicks = lazy {
        PaymentClicks(
            paymentMethodClicked = paymentMethodClicked,
            addMethodClicked = addMethodClicked,
            isGooglePaySupported = isGooglePaySupported,
            googlePayMethodClicked = googlePayMethodClicked
        )
    }
    /**
     * Lazy, so the state streams are built once, on first read, and later reads share the same
     * instances.
     */
    val uiState = lazy {
        PaymentScreenState(
            paymentMethods = ((Observables.combineLatest(
                        cartRepository.cart,
                        catalogRepository.enableGooglePay,
                        isGooglePaySupported.asObservable.startWith(false)
                    )).switchMapSingle(
                    ChoosePaymentMethodDataMapper(this)
                )).withLatestFrom(cdpEligible, catalogRepository.loyaltyEligible).map(PaymentListItemsMapper(this)),
            selectedPaymentClicks = Observable.merge(
                paymentMethodClicked.asObservable.switchMapSingle(PaymentMethodSelector(this)),
                googlePayMethodClicked.asObservable.switchMapSingle(GooglePayMethodSelector(this))
            ).map(SelectionResultMapper),
            navigateToAddPayment = addMethodClicked.asObservable,
            showPcfAddBanner = showPcfAddBanner,
            showPcfAddOrSelectBanner = showPcfAddOrSelectBanner
        )
    }

    class PaymentScreenState(
        val paymentMethods: Observable<List<PaymentListItem>>,
        val selectedPaymentClicks: Observable<Unit>,
        val navigateToAddPayment: Observable<Unit>,
        val showPcfAddBanner: Observable<Boolean>,
        val showPcfAddOrSelectBanner: Observable<Boolean>
    )

    /**
     * isGooglePayEnabled and isGooglePaySupported are separate flags and are kept apart.
     */
    data class ChoosePaymentMethodData(
        val paymentInfo: List<PaymentInformation>,
        val cart: Cart2,
        val isGooglePayEnabled: Boolean,
        val isGooglePaySupported: Boolean
    )

    class PaymentClicks(
        val paymentMethodClicked: EventSource<String>,
        val addMethodClicked: EventSource<Unit>,
        val isGooglePaySupported: EventSource<Boolean>,
        val googlePayMethodClicked: EventSource<Unit>
    )
}
