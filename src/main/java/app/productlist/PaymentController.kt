/*
 * Drives a checkout payment screen by turning cart, points, feature-flag and CDP-status streams,
 * plus user input relays, into ready-to-bind RxJava streams. The view pushes clicks and values
 * into the relay fields, and getUiEvents exposes them as a UiEvents bundle. The uiStreamsLazy body
 * combines those inputs with repository data and packs the results into a UiStreams bundle.
 * Place-order results from the card/3DS flow and the Google Pay flow are merged into one shared
 * stream. That stream is then split into per-outcome signals, navigation events and analytics.
 * Both lazy bodies read relay fields declared further down, which works only because the bodies
 * run after construction has finished.
 */
package app.productlist

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.shop.model.network.GooglePayResponse
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import app.account.session.PointsRepository
import app.account.session.PaymentDetailsFetcher
import app.account.session.AddressService
import app.shop.ShopRepository
import app.account.session.CartRepository
import app.webview.ActionResolver
import app.state.StateHolder
import app.holders.RepositoryHolder
import app.useragent.UserAgentProvider
import app.environment.AppEnvironment
import app.di5.MutableInputField
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.threeds.ThreeDsResult
import cart.response.Cart2
import app.interop.createUnsafeLazy
import app.beauty.CdpStatus
import checkoutmodel.PlaceOrderError
import checkoutmodel.GiftCardRemovalResult
import app.ui.adapters.CartCellType
import analytics.AnalyticsEvent
import combine.FiveWayCombiner
import checkoutcommon.ProductSectionsCombiner
import rxutil.ValueMapper
import app.mapping.toUnitObservable
import app.bag.mapping.IsNonEmptyText
import app.mapping.presentValues as mapValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import java.math.BigDecimal

/**
 * The constructor parameters addressService, deliveryMode and shippingAddress are not stored as
 * properties. addressService is read only by the cdpEligible initializer. deliveryMode and
 * shippingAddress are captured by the uiStreamsLazy lambda for the delivery section.
 */
class PaymentController constructor(
    val repository: AuthenticatedRepo,
    val pointsSource: PointsRepository,
    val analytics: ShopRepository,
    val checkoutRepository: PaymentDetailsFetcher,
    addressService: AddressService,
    val userRepository: CartRepository,
    val eligibilityRepository: ActionResolver,
    val stringFormatter: (Int) -> String,
    val featureFlagRepository: RepositoryObservables,
    val promoRepository: StateHolder,
    deliveryMode: DeliveryModeData,
    shippingAddress: BeautyShippingAddress,
    val orderRepository: RepositoryHolder,
    val paymentRepository: UserAgentProvider,
    val dataLayerTracker: AppEnvironment
) : ViewModel() {

    /**
     * Private backing holder for 3DS results.
     */
    private val liveState: MutableLiveData<ThreeDsResult> = MutableLiveData<ThreeDsResult>()

    /**
     * Public alias of liveState, not a copy, so a value posted through either name is seen by
     * observers of both.
     */
    val mutableState: MutableLiveData<ThreeDsResult> = liveState

    /**
     * Built on the first getUiEvents call. It hands the same relay instances to UiEvents, so
     * events pushed through the bundle reach the streams built in uiStreamsLazy. Evaluating it
     * during construction would read relay fields that are not yet initialized.
     */
    private val uiEventsLazy: Lazy<UiEvents> = createUnsafeLazy {
        UiEvents(
            isGooglePaySupported,
            continueToPlaceOrderAfterThreeDS,
            redeemPcoClicked,
            addPaymentMethodClicked,
            addGooglePayBillingAddressClicked,
            editGooglePayBillingAddressClicked,
            choosePaymentMethodClicked,
            selectedCardCvv,
            privacyPolicyClicked,
            termsClicked,
            googlePayPlaceOrder,
            googlePayPlaceOrderClicked,
            redeemGiftCardClicked,
            removeGiftCardClicked,
            dgcBillingAddressAdded,
            onRecyclingFeeClicked
        )
    }

    // True only when the CDP status is present and both of its flags are set.
    private val cdpEligible: Observable<Boolean> = addressService.fetchCdpStatus()
        .map { result: ApiResponse<CdpStatus, *> ->
            (result as? ApiResponse.Success)?.data?.run { isCdpEligible && enabled } == true
        }
        .toObservable()

    /**
     * Builds every output stream once, on first access. Streams such as cart and
     * showGooglePayButton are reused by several consumers, and each consumer subscribes to them
     * separately.
     */
    private val uiStreamsLazy: Lazy<UiStreams> = createUnsafeLazy {
        // Fires once per fetchCart result and is reduced to a load signal. Most other streams read
        // the continuous cartStream on the next line instead.
        val cartLoaded = repository.fetchCart().toObservable().map(CartLoadedFn.INSTANCE)
        val cart = repository.cartStream
        val points = pointsSource.points().flatMap(PointsLookupFn(this))
        // distinctUntilChanged drops repeated (points, cart) pairs before PcoRedeemStateMapper
        // runs, so unchanged inputs do not rebuild the PCO card data.
        val pointsState = Observables.combineLatest(points.mapValue(), cart).distinctUntilChanged()
            .map(PcoRedeemStateMapper(this))
        val giftCardsEnabled = Observables.combineLatest(cart, featureFlagRepository.enableGiftCards)
            .map(GiftCardsEnabledFn.INSTANCE)
        // Derived from giftCardsEnabled, so it cannot emit until both cart and the enableGiftCards
        // flag have emitted.
        val giftCardsAvailable = giftCardsEnabled.map(GiftCardsAvailableFn)
        // Gift-card state feeds three consumers: the balance text, hasGiftCards, and the Google
        // Pay total.
        val giftCardState = Observable.combineLatest(
            cart,
            featureFlagRepository.enableGiftCards,
            DiscountLabelCombiner()
        )
        val giftCardBalanceText = giftCardState.map(GiftCardPriceFormatter(this))
        // Becomes a Boolean by checking the gift-card state value with IsNonEmptyText. It is used
        // to gate the Google Pay button, the CVV/place-order state and the output of the same
        // name.
        val hasGiftCards = giftCardState.map(IsNonEmptyText)

        // isGooglePaySupported starts as null, so startWith(false) lets the combineLatest below
        // emit before the view reports support.
        val googlePaySupported = isGooglePaySupported.asObservable.startWith(false)
        val googlePayFlags = Observables.combineLatest(
            cart,
            googlePaySupported,
            featureFlagRepository.enableGooglePay
        )
        // withLatestFrom drops any flag emission that arrives before hasGiftCards and cdpEligible
        // have each produced a value. distinctUntilChanged then passes only real changes in
        // visibility.
        val showGooglePayButton = googlePayFlags.filter(GooglePayFlagsFilter.INSTANCE)
            .withLatestFrom(hasGiftCards)
            .withLatestFrom(cdpEligible)
            .map(ShowGooglePayButtonFn.INSTANCE)
            .distinctUntilChanged()
        // startWith(false) gives an initial "not disabled" value before all three inputs have
        // emitted. The dgcBillingAddressAdded field starts as null and may not have emitted yet.
        val isGooglePayButtonDisabled = Observables.combineLatest(
            cart,
            showGooglePayButton,
            dgcBillingAddressAdded.asObservable
        )
            .map(GPayVisibilityFilter(this))
            .startWith(false)
        // Tax summary lines are rebuilt per cart, but consecutive equal lists are suppressed.
        val taxLines = cart.map(ItemSummaryMapper).distinctUntilChanged()
        // Pairs the tax lines with the Google Pay disabled flag. Because that flag starts with
        // false, the pair appears as soon as the first tax lines arrive.
        val hstCombined = Observable.combineLatest(taxLines, isGooglePayButtonDisabled, PairCombiner<List<HstSummary>, Boolean, Pair<List<HstSummary>, Boolean>>())

        // Re-evaluated whenever the cart changes or the user edits the CVV. Each emission carries
        // the latest checkoutCvv flag and then the latest hasGiftCards value, and emissions are
        // dropped until both have emitted.
        val cvvState = Observable.merge(
            cart.withLatestFrom(featureFlagRepository.checkoutCvv),
            selectedCardCvv.asObservable.withLatestFrom(featureFlagRepository.checkoutCvv)
        ).withLatestFrom(hasGiftCards)
        // Place-order availability comes from combining the CVV/gift-card state with CDP
        // eligibility in CdpEligibilityCheck.
        val placeOrderEnabled = Observable.combineLatest(cvvState, cdpEligible, CdpEligibilityCheck)

        // Each promo state change starts an EmployeeCommissionFetcher request. switchMapSingle
        // discards a pending request when a newer state arrives, and the result is reduced to a
        // Unit tick.
        val promoStateChanged = promoRepository.stateSubject.hide().mapValue().switchMapSingle(EmployeeCommissionFetcher(this))
            .map(ValueMapper(PromoStateFn.INSTANCE))
            .mapValue()
            .toUnitObservable()

        // Each continueToPlaceOrderAfterThreeDS value is joined with the latest CVV, cart, CVV
        // flag and 3DS flag. The CVV defaults to "" so the trigger is not dropped when no CVV was
        // entered, but it is still dropped if the cart or a flag has not emitted. switchMapSingle
        // cancels an earlier order request still in flight.
        val threeDsPlaceOrder = (continueToPlaceOrderAfterThreeDS.asObservable.withLatestFrom(
                selectedCardCvv.asObservable.startWith(""),
                repository.cartStream,
                featureFlagRepository.checkoutCvv,
                featureFlagRepository.enableThreeDs,
                FiveWayCombiner()
            )).switchMapSingle(
            ThreeDsPlaceOrderFn(this)
        )
        // share() lets the three branches below read one mapped request per Google Pay response.
        // Without it, GooglePayRequestMapper would run once per subscribing branch.
        val googlePayOrders = googlePayPlaceOrder.asObservable.withLatestFrom(cart)
            .map(GooglePayRequestMapper)
            .share()
        // One of three branches on the same mapped response, selected by its own filter.
        val googlePayOrderPlaced = googlePayOrders.filter(GooglePayOrderPlacedFilter.INSTANCE)
            .map(GooglePayOrderPlacedFn.INSTANCE)
        val googlePayOrderFailed = googlePayOrders.filter(GooglePayOrderFailedFilter.INSTANCE)
            .map(GooglePayOrderFailedFn.INSTANCE)
        // Only responses passing GooglePayRequestValidator go on to place an order, carrying the
        // latest enableThreeDs flag.
        val googlePayThreeDs = googlePayOrders.filter(GooglePayRequestValidator)
            .withLatestFrom(featureFlagRepository.enableThreeDs)

        // Place-order results from both the card flow and the Google Pay flow.
        val placeOrderResults = Observable.merge(
            threeDsPlaceOrder,
            googlePayThreeDs.switchMapSingle(GooglePayOrderHandler(this))
        ).share()

        // On each Google Pay click, the latest cart and gift-card state produce the total string.
        // A click is dropped if either stream has not emitted yet.
        val googlePayTotal = googlePayPlaceOrderClicked.asObservable.withLatestFrom(cart, giftCardState)
            .map(GooglePayTotalFn.INSTANCE)
        // Each confirming result triggers OrderConfirmationFn. Its output is paired with the
        // latest place-order result and button visibility, then passed through three mappers to
        // become a navigation event.
        val confirmationNavigation = placeOrderResults.filter(OrderConfirmationFilter.INSTANCE).switchMapSingle(
            OrderConfirmationFn(this)
        )
            .withLatestFrom(placeOrderResults, showGooglePayButton)
            .map(OrderConfirmationResultFn.INSTANCE)
            .map(OrderConfirmationScreenFn.INSTANCE)
            .map(OrderConfirmationNavigationFn.INSTANCE)
        val redeemPcoNavigation = redeemPcoClicked.asObservable.map(RedeemPcoNavigationFn.INSTANCE)
        val redeemGiftCardNavigation = redeemGiftCardClicked.asObservable.map(RedeemGiftCardNavigationFn.INSTANCE)
        // Each removal click's string goes through two chained requests. A new click cancels
        // whichever step of the previous removal is still pending.
        val giftCardRemoval = (removeGiftCardClicked.asObservable.switchMapSingle(RemoveGiftCardRequestFn(this))).switchMapSingle(
            RemoveGiftCardResultFn(this)
        )
        // placeOrderResults is shared, so this filter and those below read the same results.
        // Without share each of them would subscribe separately and start its own place-order
        // request for every trigger.
        val orderPlaced = placeOrderResults.filter(OrderPlacedFilter.INSTANCE).map(OrderPlacedFn.INSTANCE)
        val orderRetry = placeOrderResults.filter(OrderRetryFilter.INSTANCE).map(OrderRetryFn.INSTANCE)
        val orderActionRequired = placeOrderResults.filter(OrderActionFilter.INSTANCE).switchMapSingle(
            OrderActionRequestFn(this)
        ).map(OrderActionFn.INSTANCE)
        val orderRejected = placeOrderResults.filter(OrderRejectedFilter.INSTANCE).switchMapSingle(
            OrderRejectedRequestFn(this)
        ).map(OrderRejectedFn.INSTANCE)
        val orderTimedOut = placeOrderResults.filter(OrderTimedOutFilter.INSTANCE).switchMapSingle(
            OrderTimedOutRequestFn(this)
        ).map(OrderTimedOutFn.INSTANCE)
        val orderFailed = placeOrderResults.filter(OrderFailedFilter.INSTANCE).map(OrderFailedFn.INSTANCE)
        // This is the only outcome stream that carries a typed PlaceOrderError payload. The
        // outcome streams after it emit bare Unit signals.
        val placeOrderError = placeOrderResults.filter(PlaceOrderErrorFilter.INSTANCE)
            .map(PlaceOrderErrorFn.INSTANCE)
        // toUnitObservable keeps only the fact that a matching result occurred.
        val paymentDeclined = placeOrderResults.filter(PaymentDeclinedFilter.INSTANCE).toUnitObservable()
        val cvvInvalid = placeOrderResults.filter(CvvInvalidFilter.INSTANCE).toUnitObservable()
        val addressInvalid = placeOrderResults.filter(AddressInvalidFilter.INSTANCE).toUnitObservable()
        val cartChanged = placeOrderResults.filter(CartChangedFilter.INSTANCE).toUnitObservable()
        val outOfStock = placeOrderResults.filter(OutOfStockFilter.INSTANCE).toUnitObservable()
        val promoInvalid = placeOrderResults.filter(PromoInvalidFilter.INSTANCE).toUnitObservable()
        val giftCardInvalid = placeOrderResults.filter(GiftCardInvalidFilter.INSTANCE).toUnitObservable()
        val sessionExpired = placeOrderResults.filter(SessionExpiredFilter.INSTANCE).toUnitObservable()
        val genericError = placeOrderResults.filter(GenericErrorFilter.INSTANCE).toUnitObservable()

        val addPaymentMethodNavigation = addPaymentMethodClicked.asObservable
            .map(AddPaymentMethodNavigationFn.INSTANCE)
        val choosePaymentMethodNavigation = choosePaymentMethodClicked.asObservable
            .map(ChoosePaymentMethodNavigationFn.INSTANCE)
        val addGooglePayAddressNavigation = addGooglePayBillingAddressClicked.asObservable
            .map(EmptyStateMapper)
        // Merges seven sources into one BeautyCheckoutEvent stream. The order of the list sets no
        // priority, and events are interleaved as they arrive.
        val navigationEvent = Observable.merge(
            listOf(
                addPaymentMethodNavigation,
                choosePaymentMethodNavigation,
                addGooglePayAddressNavigation,
                editGooglePayBillingAddressClicked.asObservable.map(SearchStateMapper(this)),
                confirmationNavigation,
                redeemPcoNavigation,
                redeemGiftCardNavigation
            )
        )

        // Every place-order result is mapped for success analytics, and mapValue keeps only what
        // the mapper produced as a value. The next line does the same for failures.
        val placeOrderSuccessAnalytics = placeOrderResults.map(PlaceOrderSuccessAnalyticsFn.INSTANCE).mapValue()
        val placeOrderFailureAnalytics = placeOrderResults.map(PlaceOrderFailureAnalyticsFn.INSTANCE).mapValue()
        val placeOrderErrorAnalytics = placeOrderResults.filter(PlaceOrderErrorAnalyticsFilter.INSTANCE)
            .map(PlaceOrderErrorAnalyticsFn.INSTANCE)
        // Success and failure analytics are merged, converted by PlaceOrderAnalyticsFn, and then
        // combined with the separately filtered error analytics.
        val placeOrderResultAnalytics = Observable.merge(placeOrderSuccessAnalytics, placeOrderFailureAnalytics)
        val placeOrderClickAnalytics = Observable.merge(
            placeOrderErrorAnalytics,
            placeOrderResultAnalytics.map(PlaceOrderAnalyticsFn.INSTANCE)
        )

        // The gift-card, sample and delivery sections are each rebuilt from the cart, the first
        // two with the latest relevant feature flag.
        val giftCardSection = cart.withLatestFrom(featureFlagRepository.enableGiftCards)
            .map(GiftCardSectionBuilder(this))
        val sampleSection = cart.withLatestFrom(featureFlagRepository.enableSamples)
            .map(ReviewItemsSummaryMapper(this))
        val deliverySection = cart.map(DeliveryInfoMapper(deliveryMode, shippingAddress))
        val sampleItems = cart.withLatestFrom(featureFlagRepository.enableSamples)
            .map(CartEntryItemsMapper)
        val productItems = cart.map(SampleItemsMapper)
        val productsGiftsAndSamples = Observable.combineLatest(
            sampleItems,
            productItems,
            cart.map(GiftEntryCollector),
            ProductSectionsCombiner()
        )
        // Each cart emission is folded through successive appenders. An emission is dropped if any
        // appended section or flag has not yet emitted.
        val cartSections = cart.withLatestFrom(giftCardSection, CartSectionCombiner())
            .withLatestFrom(giftCardsEnabled, CartSectionAppender())
            .withLatestFrom(sampleSection, CartSectionAppender())
            .withLatestFrom(deliverySection, CartSectionAppender())
        // The product, gift and sample items are appended last. cartItems emits only after
        // productsGiftsAndSamples has a value.
        val cartItems = cartSections.withLatestFrom(productsGiftsAndSamples, CartSectionAppender())
        val giftCardFlags = Observables.combineLatest(cart, featureFlagRepository.enableGiftCards)
        // Every (cart, enableGiftCards) pair is combined with the latest availability by
        // CombineGiftCardOffers.
        val giftCards = giftCardFlags.withLatestFrom(giftCardsAvailable, CombineGiftCardOffers)
        val giftCardTitle = cart.withLatestFrom(featureFlagRepository.enableGiftCards)
            .map(GiftCardTitleFn.INSTANCE)
        val giftCardSubtitle = cart.withLatestFrom(featureFlagRepository.enableGiftCards)
            .map(GiftCardSubtitleFn.INSTANCE)
        // Only eligible (cart, flag) pairs yield a redeem key. distinctUntilChanged stops an
        // unchanged key from restarting redemption on every cart update.
        val giftCardRedeemKeys = cart.withLatestFrom(featureFlagRepository.enableGiftCards)
            .filter(GiftCardEligibility)
            .map(GiftCardRedeemKeyFn.INSTANCE)
            .distinctUntilChanged()
        // Balance lookup, redemption and refresh run in sequence per key. A new key cancels any
        // step still pending, and the completion is reduced to a Unit tick.
        val giftCardRedeemed = ((giftCardRedeemKeys.switchMapSingle(GiftCardBalanceMapper(this))).switchMapSingle(
                GiftCardRedeemResultFn(this)
            )).switchMapSingle(
            GiftCardRedeemRefreshFn(this)
        ).toUnitObservable()

        // Payment details come from a single fetch, converted to an Observable for use in the
        // combine below.
        val paymentDetails = checkoutRepository.fetch().toObservable()
        // A separate startWith(false) stream so that the payment-method list does not wait for the
        // view to report Google Pay support.
        val googlePaySupportedForMethods = isGooglePaySupported.asObservable.startWith(false)
        // Combines nine inputs through CartItemsCombiner. Nothing emits until every input has
        // produced at least one value. distinctUntilChanged then suppresses lists equal to the
        // previous one.
        val paymentMethods = Observable.combineLatest(
            cart,
            paymentDetails,
            cdpEligible,
            featureFlagRepository.checkoutCvv,
            googlePaySupportedForMethods,
            featureFlagRepository.enableGooglePay,
            giftCardsAvailable,
            dgcBillingAddressAdded.asObservable,
            featureFlagRepository.enableCreditCards,
            CartItemsCombiner(this)
        ).distinctUntilChanged()
        // Each recycling-fee click maps to WebViewData through RecyclingFeeAction.
        val recyclingFeeInfo = onRecyclingFeeClicked.asObservable.map(RecyclingFeeAction(this))

        val cartTotalText = cart.map(FormattedValueMapper)
        val cartSubtotalText = cart.map(CartSubtotalTextFn)
        val cartItemCountText = cart.map(CartItemCountTextFn)
        val showPoints = pointsSource.pointsEnabled()
        val cartPointsText = cart.map(PointsLabelMapper(this))
        val cartSavingsText = cart.map(CartSavingsTextFn)
        // The order summary is skipped for carts rejected by HasCartEntriesFilter. The other
        // summaries below emit for every cart.
        val orderSummary = cart.filter(HasCartEntriesFilter).map(OrderSummaryFn.INSTANCE)
        val giftCardSummary = cart.map(GiftCardSummaryFn.INSTANCE)
        val shippingSummary = cart.map(ShippingSummaryFn.INSTANCE)
        val discountSummary = cart.map(DiscountSummaryFn.INSTANCE)
        val deliveryText = cart.map(DeliveryTextFn)
        val pickupText = cart.map(PickupTextFn.INSTANCE)
        val privacyPolicy = privacyPolicyClicked.asObservable.map(PrivacyPolicyNavigator(this))
        val terms = termsClicked.asObservable.map(TermsFn(this))
        val recyclingFeeText = cart.map(RecyclingFeeTextFn.INSTANCE)

        // Arguments are positional and many share the type Observable<Unit>. Swapping two of them
        // would still compile but would route one outcome to the other's field, so their order
        // must follow the UiStreams constructor.
        UiStreams(
            cartTotalText,
            cartSubtotalText,
            cartItemCountText,
            showPoints,
            cartPointsText,
            pointsState,
            cartSavingsText,
            orderSummary,
            giftCardSummary,
            shippingSummary,
            discountSummary,
            hstCombined,
            deliveryText,
            pickupText,
            paymentMethods,
            placeOrderEnabled,
            navigationEvent,
            orderPlaced,
            orderFailed,
            orderRejected,
            orderTimedOut,
            orderRetry,
            cartLoaded,
            privacyPolicy,
            terms,
            placeOrderClickAnalytics,
            orderActionRequired,
            googlePayTotal,
            showGooglePayButton,
            googlePayOrderPlaced,
            googlePayOrderFailed,
            placeOrderError,
            paymentDeclined,
            cvvInvalid,
            addressInvalid,
            cartChanged,
            outOfStock,
            promoInvalid,
            giftCardInvalid,
            sessionExpired,
            genericError,
            promoStateChanged,
            cartItems,
            giftCards,
            giftCardTitle,
            giftCardBalanceText,
            giftCardSubtitle,
            giftCardRemoval,
            hasGiftCards,
            giftCardRedeemed,
            cdpEligible,
            recyclingFeeText,
            recyclingFeeInfo
        )
    }

    /**
     * Click relays, like those below, are exposed to the view through UiEvents and read as
     * triggers in uiStreamsLazy.
     */
    val redeemPcoClicked: EventRelay<Unit> = EventRelay<Unit>()

    val addPaymentMethodClicked: EventRelay<Unit> = EventRelay<Unit>()

    val addGooglePayBillingAddressClicked: EventRelay<Unit> = EventRelay<Unit>()

    val editGooglePayBillingAddressClicked: EventRelay<Unit> = EventRelay<Unit>()

    val choosePaymentMethodClicked: EventRelay<Unit> = EventRelay<Unit>()

    /**
     * Serves both as a trigger for the CVV state and as the CVV value read when placing an order
     * after 3DS.
     */
    val selectedCardCvv: EventRelay<String> = EventRelay<String>()

    val privacyPolicyClicked: EventRelay<Unit> = EventRelay<Unit>()

    val termsClicked: EventRelay<Unit> = EventRelay<Unit>()

    /**
     * Starts as null. Readers of this field rely on startWith(false) instead of that initial
     * value.
     */
    val isGooglePaySupported: MutableInputField<Boolean> = MutableInputField<Boolean>(null)

    val googlePayPlaceOrder: EventRelay<GooglePayResponse> = EventRelay<GooglePayResponse>()

    val googlePayPlaceOrderClicked: EventRelay<Unit> = EventRelay<Unit>()

    val redeemGiftCardClicked: EventRelay<Unit> = EventRelay<Unit>()

    /**
     * The string pushed here is the input to RemoveGiftCardRequestFn for each removal.
     */
    val removeGiftCardClicked: EventRelay<String> = EventRelay<String>()

    /**
     * Starts as null. It feeds both the Google Pay disabled state and the payment-method list.
     */
    val dgcBillingAddressAdded: MutableInputField<Option<BeautyShippingAddress>> = MutableInputField<Option<BeautyShippingAddress>>(null)

    val onRecyclingFeeClicked: EventRelay<Unit> = EventRelay<Unit>()

    /**
     * Each value set here triggers the place-order request in threeDsPlaceOrder.
     */
    val continueToPlaceOrderAfterThreeDS: MutableInputField<Unit> = MutableInputField<Unit>(null)

    /**
     * Returns the same UiEvents instance on every call, created on the first call.
     */
    fun getUiEvents(): UiEvents {
        return uiEventsLazy.value
    }

    /**
     * The two MutableInputField members stay writable. The rest are typed as EventSource, and
     * their constructor order matches the arguments listed in uiEventsLazy.
     */
    class UiEvents(
        val isGooglePaySupported: MutableInputField<Boolean>,
        val continueToPlaceOrderAfterThreeDS: MutableInputField<Unit>,
        val redeemPCOClicked: EventSource<Unit>,
        val addPaymentMethodClicked: EventSource<Unit>,
        val addGooglePayPaymentBillingAddressClicked: EventSource<Unit>,
        val editGooglePayPaymentBillingAddressClicked: EventSource<Unit>,
        val choosePaymentMethodClicked: EventSource<Unit>,
        val selectedCardCvv: EventSource<String>,
        val privacyPolicyClicked: EventSource<Unit>,
        val termsClicked: EventSource<Unit>,
        val googlePayPlaceOrder: EventSource<GooglePayResponse>,
        val googlePayPlaceOrderClicked: EventSource<Unit>,
        val redeemGiftCardClicked: EventSource<Unit>,
        val removeGiftCardClicked: EventSource<String>,
        val dgcBillingAddressAdded: EventSource<Option<BeautyShippingAddress>>,
        val onRecyclingFeeClicked: EventSource<Unit>
    )

    /**
     * Output bundle filled positionally by uiStreamsLazy. Each stream here is a separate chain, so
     * subscribing to several of them subscribes to the shared upstream sources several times
     * unless a source was shared.
     */
    class UiStreams(
        val cartTotalText: Observable<String>,
        val cartSubtotalText: Observable<String>,
        val cartItemCountText: Observable<String>,
        val showPoints: Observable<Boolean>,
        // Accepted but not kept as a property.
        cartPointsText: Observable<*>,
        val pointsState: Observable<PcoCardData>,
        val cartSavingsText: Observable<String>,
        val orderSummary: Observable<OrderSummaryState>,
        val giftCardSummary: Observable<GiftCardSummaryState>,
        val shippingSummary: Observable<ShippingSummaryState>,
        val discountSummary: Observable<DiscountSummaryState>,
        val hstCombined: Observable<Pair<List<HstSummary>, Boolean>>,
        val deliveryText: Observable<String>,
        val pickupText: Observable<String>,
        val paymentMethods: Observable<List<CartCellType>>,
        val placeOrderEnabled: Observable<Boolean>,
        val navigationEvent: Observable<BeautyCheckoutEvent>,
        val orderPlaced: Observable<Unit>,
        val orderFailed: Observable<Unit>,
        val orderRejected: Observable<Unit>,
        val orderTimedOut: Observable<Unit>,
        val orderRetry: Observable<Unit>,
        val cartLoaded: Observable<Unit>,
        val privacyPolicy: Observable<WebViewData>,
        val terms: Observable<WebViewData>,
        val placeOrderClickAnalytics: Observable<AnalyticsEvent>,
        val orderActionRequired: Observable<Unit>,
        val googlePayTotal: Observable<String>,
        val showGooglePayButton: Observable<Boolean>,
        val googlePayOrderPlaced: Observable<Unit>,
        val googlePayOrderFailed: Observable<Unit>,
        val placeOrderError: Observable<PlaceOrderError>,
        val paymentDeclined: Observable<Unit>,
        val cvvInvalid: Observable<Unit>,
        val addressInvalid: Observable<Unit>,
        val cartChanged: Observable<Unit>,
        val outOfStock: Observable<Unit>,
        val promoInvalid: Observable<Unit>,
        val giftCardInvalid: Observable<Unit>,
        val sessionExpired: Observable<Unit>,
        val genericError: Observable<Unit>,
        val promoStateChanged: Observable<Unit>,
        val cartItems: Observable<List<Any>>,
        val giftCards: Observable<Any>,
        val giftCardTitle: Observable<String>,
        val giftCardBalanceText: Observable<String>,
        val giftCardSubtitle: Observable<String>,
        val giftCardRemoval: Observable<GiftCardRemovalResult>,
        val hasGiftCards: Observable<Boolean>,
        val giftCardRedeemed: Observable<Unit>,
        val cdpEligible: Observable<Boolean>,
        val recyclingFeeText: Observable<String>,
        val recyclingFeeInfo: Observable<WebViewData>
    )

}
