package app.productlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.activityresult.DeliverOnceLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.beauty.BeautySubscriptionErrorType
import app.beauty.OperationResult
import app.account.session.AddressService
import app.account.session.PaymentDetailsFetcher
import app.network.ApiResponse
import app.di5.EventRelay
import app.di5.MutableInputField
import app.di5.Option
import app.ui.adapters.CartCellType
import app.ui.adapters.GiftCardCellType
import app.actions.PlaceOrderClickAction
import app.analytics.PlaceOrderClickEvent
import app.ui.adapters.ShippingMethodItem
import com.allelin.shoppersdrugmart.shop.model.network.GooglePayResponse
import app.environment.AppEnvironment
import app.shop.ShopRepository
import app.useragent.UserAgentProvider
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import app.threeds.ThreeDsResult
import app.webview.ActionResolver
import app.webview.ActionType
import cart.response.Cart2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import app.accountlist.PaymentInformation
import java.math.BigDecimal

/**
 * The checkout's payment step (CheckoutStepThreeFragment): the cart's summary (items, shipping,
 * gift wrap, promo code, points, taxes, total), placing the order and its outcomes, and the
 * step's navigation. Written from the screen's reads of `inputs`, `outputs` and
 * `navigationState`; `PaymentController` is another version of this step.
 *
 * Placing the order: the place-order button runs the 3-D Secure check, whose result is
 * [navigationState]; a frictionless result posts [checkoutStepThreeUiEvent], and a passed
 * challenge sends `onPlaceOrderSucceeded`; both place the cart's order through the shop
 * repository, whose result ([OperationResult]) feeds the outcome streams.
 */
class PaymentStepViewModel(
    val repository: AuthenticatedRepo,
    val shopRepository: ShopRepository,
    val eligibilityRepository: ActionResolver,
    val featureFlagRepository: RepositoryObservables,
    val paymentRepository: UserAgentProvider,
    val dataLayerTracker: AppEnvironment,
    val paymentDetails: PaymentDetailsFetcher,
    val addressService: AddressService,
    val stringFormatter: (Int) -> String,
    val deliveryMode: DeliveryModeData?,
    val shippingAddress: BeautyShippingAddress?
) : ViewModel() {

    /** Hands each check's result to the screen once: a view made again (back from a screen it opened) isn't handed it again. */
    private val liveState = DeliverOnceLiveData<ThreeDsResult>()

    /** The 3-D Secure check's result, which the screen observes. */
    val mutableState: MutableLiveData<ThreeDsResult> = liveState
    val navigationState: LiveData<ThreeDsResult> = liveState

    /** The screen posts here once the order may be placed (no challenge needed). */
    val checkoutStepThreeUiEvent = MutableLiveData<Unit>()
    val checkoutStepThreeViewModel: PaymentStepViewModel get() = this

    private val placeOrderRequests = EventRelay<Unit>()
    private val uiEventObserver = Observer<Unit> { placeOrderRequests.accept(Unit) }

    init {
        checkoutStepThreeUiEvent.observeForever(uiEventObserver)
    }

    override fun onCleared() {
        checkoutStepThreeUiEvent.removeObserver(uiEventObserver)
        super.onCleared()
    }

    class Inputs(
        val redeemClicks: EventRelay<Unit>,
        val googlePayClicks: EventRelay<Unit>,
        val paymentCardClicks: EventRelay<Any>,
        val editCardClicks: EventRelay<Any>,
        val addPaymentMethodClicks: EventRelay<Unit>,
        val editPaymentMethodClicks: EventRelay<Unit>,
        val paymentMethodClicks: EventRelay<Unit>,
        val giftCardClicks: EventRelay<Unit>,
        val giftCardNoBalanceClicks: EventRelay<Any>,
        val dgcBillingAddress: MutableInputField<Option<BeautyShippingAddress>>,
        val cartAdapterEvents: EventRelay<Unit>,
        val privacyPolicyClicks: EventRelay<Unit>,
        val termsClicks: EventRelay<Unit>,
        val googlePayAvailability: MutableInputField<Boolean>,
        val onPlaceOrderSucceeded: EventRelay<Unit>,
        val refresh: EventRelay<Unit>
    )

    val inputs = Inputs(
        EventRelay(), EventRelay(), EventRelay(), EventRelay(), EventRelay(), EventRelay(), EventRelay(),
        EventRelay(), EventRelay(), MutableInputField(), EventRelay(), EventRelay(), EventRelay(),
        MutableInputField(false), EventRelay(), EventRelay()
    )

    class Outputs(
        val placeOrderClicked: Observable<PlaceOrderClickAction>,
        val pcoCard: Observable<PcoCardData>,
        val pcoPointsText: Observable<String>,
        val bonusPoints: Observable<String>,
        val totalPoints: Observable<String>,
        val redeemPcoVisible: Observable<Boolean>,
        val itemsInBagText: Observable<String>,
        val shipping: Observable<ShippingOption>,
        val giftWrap: Observable<GiftWrap>,
        val promoCodeText: Observable<PromoCode>,
        val redeemPco: Observable<RedeemPco>,
        val hst: Observable<Pair<List<HstSummary>, Boolean>>,
        val orderTotal: Observable<String>,
        val orderMessage: Observable<String>,
        val cartItems: Observable<List<GiftCardCellType>>,
        val paymentMethods: Observable<List<CartCellType>>,
        val placeOrderSuccess: Observable<BeautyCheckoutEvent>,
        val separatorsVisible: Observable<Boolean>,
        val placeOrderError: Observable<Unit>,
        val stockUpdateError: Observable<Unit>,
        val placeOrderDispatched: Observable<Unit>,
        val forceUpdateCart: Observable<Unit>,
        val placeOrderErrorLog: Observable<OperationResult>,
        val orderDeclined: Observable<Unit>,
        val giftCardLimitError: Observable<Unit>,
        val giftCardRedeemError: Observable<Unit>,
        val insufficientPayment: Observable<Unit>,
        val redeemPcoGroupVisible: Observable<Boolean>,
        val giftCardError: Observable<Unit>,
        val giftCardApplied: Observable<String>,
        val paymentGroupVisible: Observable<Boolean>,
        val activationGroupVisible: Observable<String>,
        val paymentCards: Observable<Boolean>,
        val shippingMessage: Observable<String>,
        val webViewUrl: Observable<WebViewData>,
        val placeOrderAuthError: Observable<Unit>,
        val placeOrderErrorDialog: Observable<Unit>,
        val paymentError: Observable<BeautySubscriptionErrorType>,
        val outOfStockError: Observable<Unit>,
        val giftCardLimitDialog: Observable<Unit>,
        val paymentToggle: Observable<Boolean>,
        val googlePayVisible: Observable<Boolean>,
        val navigation: Observable<BeautyCheckoutEvent>,
        val milestoneRedemption: Observable<Unit>,
        val loginRequired: Observable<Boolean>,
        val googlePayRequest: Observable<String>,
        val googlePayCountryError: Observable<Unit>,
        val errorMessage: Observable<Unit>,
        val removeDGC: Observable<Unit>,
        val nameError: Observable<Unit>,
        val paymentInfo: Observable<Unit>,
        val paymentRetry: Observable<Unit>,
        val listVisibility: Observable<List<ShippingMethodItem>>,
        val salesForceUpdates: Observable<Unit>,
        val googlePayResponse: EventRelay<GooglePayResponse>
    )

    val outputs: Outputs by lazy {
        val cart = repository.cartStream
        // Placing the order: the cart's code, then the shop repository's result.
        val placeOrderResults = Observable.merge(placeOrderRequests.observable, inputs.onPlaceOrderSucceeded.observable)
            .withLatestFrom(cart)
            .map { it.second }
            .switchMapSingle { c ->
                shopRepository.placeOrder(c.code, null, false, false).map { it as OperationResult }
                    .onErrorReturnItem(OperationResult.Loading)
                    .map { result -> c to result }
            }
            .share()
        fun outcome(test: (OperationResult) -> Boolean): Observable<Unit> =
            placeOrderResults.filter { test(it.second) }.map { Unit }

        val confirmation = placeOrderResults
            .filter { it.second is OperationResult.Success && (it.second as OperationResult.Success).result != null }
            .map { (c, result) ->
                val order = (result as OperationResult.Success).result!!
                BeautyCheckoutEvent.Confirmation(order.code, order.guid ?: order.code, false, c.code, order.totalOptimumPoints)
            }
            .doOnNext { repository.fetchCart().onErrorReturnItem(Option.None).subscribe() }
        val navigation = Observable.mergeArray<BeautyCheckoutEvent>(
            inputs.addPaymentMethodClicks.observable.map { BeautyCheckoutEvent.Loading },
            inputs.editPaymentMethodClicks.observable.map { BeautyCheckoutEvent.ChoosePaymentMethod },
            inputs.redeemClicks.observable.map { BeautyCheckoutEvent.Cancelled },
            inputs.giftCardClicks.observable.map { BeautyCheckoutEvent.Dismissed },
            inputs.dgcBillingAddress.observable.filter { it is Option.Some }
                .map { BeautyCheckoutEvent.AddBillingAddress(it.toNullable()) }
        )
        val hasPayment = cart.map(::isPaid)
        // True only when the CDP status is present and both of its flags are set.
        val cdpEligible = addressService.fetchCdpStatus()
            .map { (it as? ApiResponse.Success)?.data?.run { isCdpEligible && enabled } == true }
            .toObservable()

        Outputs(
            placeOrderClicked = placeOrderResults.map { (_, result) ->
                PlaceOrderClickAction(analytics.PlaceOrderClickEvent(), PlaceOrderClickEvent.Factory.create(null, null, result is OperationResult.Success))
            },
            pcoCard = cart.map(::pcoCard),
            pcoPointsText = cart.map { it.baseOptimumPoints },
            bonusPoints = cart.map { it.bonusOptimumPoints },
            totalPoints = cart.map { it.totalOptimumPoints },
            redeemPcoVisible = cart.map { it.optimumAccountInfo != null },
            itemsInBagText = cart.map { it.totalUnitCount.toString() },
            shipping = cart.map { ShippingOption(it.deliveryMode?.name ?: deliveryMode?.methodName.orEmpty(), it.deliveryCost?.formattedValue.orEmpty()) },
            giftWrap = cart.map { GiftWrap(it.gift && (it.giftWrapCost ?: BigDecimal.ZERO).signum() > 0, money(it.giftWrapCost)) },
            promoCodeText = cart.map { c ->
                val voucher = c.appliedVouchers?.firstOrNull()
                PromoCode(voucher != null, voucher?.voucherCode.orEmpty(), voucher?.appliedValue?.formattedValue.orEmpty())
            },
            redeemPco = cart.map { c -> RedeemPco(c.optimumRedeemValue != null, c.optimumRedeemValue?.redeemFormattedValue.orEmpty()) },
            hst = cart.map { c ->
                ItemSummaryMapper(c) to c.entries.isNullOrEmpty()
            },
            orderTotal = cart.map { it.totalPrice.formattedValue },
            orderMessage = cart.map { _ -> shippingAddress?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }.orEmpty() },
            // The gift cards paid with: the section's header, whose redeem button opens the gift card redeem, then a row a card.
            cartItems = cart.map { c ->
                val cards = c.payments?.payments.orEmpty().filter { it.paymentType == "gift-card" }
                listOf<GiftCardCellType>(GiftCardCellType.GiftCardHeaderCellType.instance) + cards.map { GiftCardCellType.GiftCardEntryCellType(it) }
            },
            // The payment list (the cart's card, or Google Pay, the add-card row and the notes), once each of its nine sources has a value.
            paymentMethods = Observable.combineLatest(
                cart,
                paymentDetails.loadPaymentInformation().toObservable(),
                cdpEligible,
                featureFlagRepository.checkoutCvv,
                inputs.googlePayAvailability.observable,
                featureFlagRepository.enableGooglePay,
                cart.map { GiftCardsAvailableFn(it.giftCardEntries.orEmpty()) },
                inputs.dgcBillingAddress.observable,
                featureFlagRepository.balStream,
                CartItemsCombiner<Cart2, List<PaymentInformation>, Boolean, Boolean, Boolean, Boolean, Boolean, Option<BeautyShippingAddress>, Boolean, List<CartCellType>>(this)
            ).distinctUntilChanged(),
            placeOrderSuccess = Observable.merge(confirmation, navigation),
            separatorsVisible = cart.map { !it.entries.isNullOrEmpty() },
            placeOrderError = outcome { it is OperationResult.ServerError || it == OperationResult.Loading },
            stockUpdateError = outcome { it == OperationResult.Dismissed },
            placeOrderDispatched = placeOrderRequests.observable,
            forceUpdateCart = inputs.refresh.observable.startWith(Unit)
                .switchMapSingle { repository.fetchCart().map { Unit }.onErrorReturnItem(Unit) },
            placeOrderErrorLog = placeOrderResults.map { it.second }.filter { it !is OperationResult.Success },
            orderDeclined = outcome { it == OperationResult.Pending || it == OperationResult.Expired },
            giftCardLimitError = outcome { it == OperationResult.Offline },
            giftCardRedeemError = outcome { it == OperationResult.Idle },
            insufficientPayment = outcome { it == OperationResult.Unavailable },
            redeemPcoGroupVisible = cart.map { it.optimumAccountInfo != null },
            giftCardError = outcome { it == OperationResult.Complete },
            giftCardApplied = cart.map { c ->
                c.totalDGCAmountApplied?.takeIf { it.value.signum() > 0 }?.formattedValue.orEmpty()
            },
            paymentGroupVisible = hasPayment.map { !it },
            activationGroupVisible = cart.map { it.totalActivationFee?.formattedValue.orEmpty() },
            paymentCards = hasPayment,
            shippingMessage = cart.map { it.deliveryMode?.description.orEmpty() },
            webViewUrl = inputs.privacyPolicyClicks.observable.map { eligibilityRepository.resolve(ActionType.PRIVACY_POLICY) },
            placeOrderAuthError = outcome { it is OperationResult.AuthorizationError },
            placeOrderErrorDialog = outcome { it == OperationResult.CannotRedeemAndPurchase || it == OperationResult.Cancelled },
            paymentError = placeOrderResults.map { it.second }.ofType(OperationResult.SubscriptionError::class.java)
                .map { it.beautySubscriptionErrorType },
            outOfStockError = outcome { it == OperationResult.Empty },
            giftCardLimitDialog = outcome { it == OperationResult.Timeout },
            paymentToggle = hasPayment,
            googlePayVisible = inputs.googlePayAvailability.observable.distinctUntilChanged(),
            navigation = navigation,
            // Nothing in this version feeds these: Google Pay is never available (support.GooglePayHelper),
            // and no step asks for a sign-in, a milestone, a removed digital gift card or a retry here.
            milestoneRedemption = Observable.never(),
            loginRequired = Observable.never(),
            googlePayRequest = inputs.googlePayClicks.observable.withLatestFrom(cart) { _, c -> c.totalPrice.value.toPlainString() },
            googlePayCountryError = Observable.never(),
            errorMessage = Observable.never(),
            removeDGC = Observable.never(),
            nameError = Observable.never(),
            paymentInfo = Observable.never(),
            paymentRetry = Observable.never(),
            listVisibility = Observable.never(),
            salesForceUpdates = Observable.never(),
            googlePayResponse = EventRelay()
        )
    }

    var selectedShippingAddress: BeautyShippingAddress? = null

    /**
     * Classifies a cart by its product entries and gift card entries, treating a null collection
     * the same as an empty one. For example, 2 entries and 1 gift card gives Mixed, 2 entries and
     * no gift cards gives OnlyProducts, and null entries with an empty gift card list gives Empty.
     */
    fun resolveCartContentType(cart: Cart2): CartContentType {
        val products: Collection<CartEntry>? = cart.entries
        val hasProducts = !(products == null || products.isEmpty())
        val giftCardEntries: Collection<CartEntry>? = cart.giftCardEntries
        val hasGiftCards = !(giftCardEntries == null || giftCardEntries.isEmpty())

        var cartContentType = CartContentType.Empty
        if (hasProducts && hasGiftCards) {
            cartContentType = CartContentType.Mixed
        } else if (hasProducts) {
            cartContentType = CartContentType.OnlyProducts
        } else if (hasGiftCards) {
            // This is reached only for gift-card-only carts. A null fee gives OnlyGiftCards, and a
            // fee whose value is not zero, at any scale, gives OnlyGiftCardsWithFees.
            val price: Price? = cart.totalActivationFee
            cartContentType = if (price != null && price.value.signum() != 0) {
                CartContentType.OnlyGiftCardsWithFees
            } else {
                CartContentType.OnlyGiftCards
            }
        }

        return cartContentType
    }

    /** A cart is paid for by its payment, or by gift cards that cover the amount due. */
    private fun isPaid(cart: Cart2): Boolean =
        !cart.payments?.payments.isNullOrEmpty() || (cart.amountDue != null && cart.amountDue.signum() <= 0)

    /** The PC Optimum card: hidden without an account; an applied redemption, else the largest tier. */
    private fun pcoCard(cart: Cart2): PcoCardData {
        val account = cart.optimumAccountInfo ?: return PcoCardData("", "", false, 0, "", "", isHidden = true)
        val applied = cart.optimumRedeemValue
        return PcoCardData(
            yourPoints = cart.totalOptimumPoints,
            bagSubtotal = cart.subTotal.formattedValue,
            isEligibleToRedeem = account.supportedRedeemTiers.isNotEmpty(),
            redeemStatusTextResId = if (applied != null) R.string.checkout_redeem_pco_card_redeem_applied
                else R.string.checkout_redeem_pco_card_redeem_up_to,
            redeemStatusTextReplacementValue = (applied ?: account.supportedRedeemTiers.lastOrNull())?.redeemFormattedValue.orEmpty(),
            redeemButtonText = stringFormatter(if (applied != null) R.string.checkout_redeem_pco_card_edit_cta else R.string.checkout_redeem_pco_card_redeem_cta)
        )
    }

    private fun money(value: BigDecimal?): String =
        if (value == null) "" else "$" + value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
}
