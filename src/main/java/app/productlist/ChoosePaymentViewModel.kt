/*
 * Backs the checkout screen for choosing a payment method, built from Rx streams. The fragment
 * pushes events into the relays exposed by inputs and paymentClicks, then reads outputs, which
 * builds uiState on first access. Payment list items come from the cart, the Google Pay flag and
 * support, CDP eligibility and a balance stream. Card and Google Pay taps are resolved through
 * selectors into a dismiss signal, and add taps become navigation to the add-card step. The PCF
 * banner shows when either of two conditions on eligibility and saved methods holds, and the two
 * never hold at once.
 */
package app.productlist

import app.network.ApiResponse
import androidx.lifecycle.ViewModel
import app.account.session.AddressService
import app.account.session.PaymentDetailsFetcher
import app.accountlist.PaymentInformation
import app.environment.AppEnvironment
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField as InputField
import androidx.navigation.NavDirections
import androidx.lifecycle.SavedStateHandle
import app.ui.callbacks.ActionCheckoutStepThreeFragmentToAddPaymentStepOneFragment
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import app.ui.adapters.PaymentListItem
import cart.response.Cart2
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class ChoosePaymentViewModel(
    val cartRepository: AuthenticatedRepo,
    val session: PaymentDetailsFetcher,
    addressService: AddressService,
    private val catalogRepository: RepositoryObservables,
    private val analytics: AppEnvironment,
    /** The screen's arguments (its shipping address, handed on to adding a card). */
    state: SavedStateHandle? = null
) : ViewModel() {
    /**
     * Null when there is no state handle or it has no "shippingAddress" entry; the add-card
     * navigation then receives null.
     */
    val shippingAddress: BeautyShippingAddress? = state?.get("shippingAddress")

    /**
     * inputs and paymentClicks wrap these same relay instances, so an event sent through either
     * reaches the uiState streams.
     */
    private val paymentMethodClicked: EventRelay<String> = EventRelay()
    private val addMethodClicked: EventRelay<Unit> = EventRelay()
    /**
     * Starts with no value; paymentMethods substitutes false through startWith until the screen
     * reports support, so the list can render before that.
     */
    private val isGooglePaySupported = InputField<Boolean>(null)
    private val googlePayMethodClicked = EventRelay<Unit>()
    /**
     * True only for a Success whose data is non-null with both isCdpEligible and enabled; a
     * failure or missing data gives false.
     */
    private val cdpEligible = addressService.fetchCdpStatus()
        .map { (it as? ApiResponse.Success)?.data?.run { isCdpEligible && enabled } == true }
        .toObservable()
        // Asked once, as the screen opens, and shared by the streams below, which wait for both it and
        // the payment methods, whichever answers first.
        .replay(1).autoConnect(0)

    // Eligible users without any saved payment method
    private val showPcfAddBanner = Observables.combineLatest(session.loadPaymentInformation().toObservable(), cdpEligible)
        .map { (methods, isEligible) -> methods.isNullOrEmpty() && isEligible }

    // Eligible users with saved payment methods, none of them a PCF Mastercard
    private val showPcfAddOrSelectBanner = Observables.combineLatest(session.loadPaymentInformation().toObservable(), cdpEligible)
        .map { (methods, isEligible) -> methods != null && methods.isNotEmpty() && isEligible && !methods.any { it.isPcfMastercard == true } }

    val paymentClicks = lazy {
        PaymentClicks(
            paymentMethodClicked = paymentMethodClicked,
            addMethodClicked = addMethodClicked,
            isGooglePaySupported = isGooglePaySupported,
            googlePayMethodClicked = googlePayMethodClicked
        )
    }
    val uiState = lazy {
        // paymentMethods emits only after the cart, the Google Pay flag, cdpEligible and balStream
        // have each emitted. switchMapSingle drops a pending mapping when any of the first three
        // changes, so an older result never follows a newer one. A second tap on the same relay
        // likewise replaces a pending selection.
        PaymentScreenState(
            paymentMethods = Observables.combineLatest((Observables.combineLatest(
                        cartRepository.cartStream,
                        catalogRepository.enableGooglePay,
                        isGooglePaySupported.asObservable.startWith(false)
                    )).switchMapSingle(
                    ChoosePaymentMethodDataMapper(this)
                ), cdpEligible, catalogRepository.balStream).map(CheckoutOptionsMapper(this)),
            selectedPaymentClicks = Observable.merge(
                paymentMethodClicked.asObservable.switchMapSingle(PaymentMethodSelector(this)),
                googlePayMethodClicked.asObservable.switchMapSingle(GooglePayMethodSelector(this))
            ).map(SelectionResultMapper),
            navigateToAddPayment = addMethodClicked.asObservable,
            showPcfAddBanner = showPcfAddBanner,
            showPcfAddOrSelectBanner = showPcfAddOrSelectBanner
        )
    }

    /** The screen's inputs (ChoosePaymentMethodFragment): the relays of [paymentClicks]. */
    val inputs = Inputs(isGooglePaySupported, addMethodClicked, paymentMethodClicked, googlePayMethodClicked)

    /**
     * The screen's outputs, read from [uiState]: a chosen card or Google Pay closes the screen,
     * adding one opens the add-card step with the shipping address, and the PC Financial banner
     * shows when either of its cases holds.
     */
    val outputs by lazy {
        val state = uiState.value
        // startWith(false) on both banner streams makes pcfAlertSection emit false at once, before
        // eligibility and methods load. For example, an eligible user with two saved cards,
        // neither a PCF Mastercard, gives add false and addOrSelect true, so the section shows.
        Outputs(
            paymentMethods = state.paymentMethods,
            viewDismiss = state.selectedPaymentClicks,
            addressListReceived = state.navigateToAddPayment.map<NavDirections> {
                // Each add tap yields a new direction carrying shippingAddress as it was read at
                // construction.
                ActionCheckoutStepThreeFragmentToAddPaymentStepOneFragment(shippingAddress)
            },
            // Nothing on this screen taps the banner: it only shows.
            pcfAlert = Observable.never(),
            pcfAlertSection = Observables.combineLatest(
                state.showPcfAddBanner.startWith(false), state.showPcfAddOrSelectBanner.startWith(false)
            ) { add, addOrSelect -> add || addOrSelect }
        )
    }

    /**
     * Holds the relays under other names: googlePayAvailable is isGooglePaySupported, address is
     * addMethodClicked, method is paymentMethodClicked, and applePayStartClicks is
     * googlePayMethodClicked.
     */
    class Inputs(
        val googlePayAvailable: EventSource<Boolean>,
        val address: EventSource<Unit>,
        val method: EventSource<String>,
        val applePayStartClicks: EventSource<Unit>
    )

    class Outputs(
        val paymentMethods: Observable<List<PaymentListItem>>,
        val viewDismiss: Observable<Unit>,
        val addressListReceived: Observable<NavDirections>,
        val pcfAlert: Observable<NavDirections>,
        val pcfAlertSection: Observable<Boolean>
    )

    class PaymentScreenState(
        val paymentMethods: Observable<List<PaymentListItem>>,
        val selectedPaymentClicks: Observable<Unit>,
        val navigateToAddPayment: Observable<Unit>,
        val showPcfAddBanner: Observable<Boolean>,
        val showPcfAddOrSelectBanner: Observable<Boolean>
    )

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
