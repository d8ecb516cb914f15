package app.bag.mapping

import app.network.ApiResponse
import app.checkout.flow.ViewStore
import androidx.lifecycle.ViewModel
import app.actions.PaymentSummary
import app.actions.ProductsPayload
import app.actions.PromoInfo
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.allelin.shoppersdrugmart.cart.model.Product
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.viewcomponents.buttons.buttoncomponent.ButtonComponent
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.webview.ActionResolver
import app.mapping.firstIfTrue
import app.mapping.toUnitObservable
import app.mapping.mapWithLatest
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import app.session.SessionManager
import app.shop.ShopRepository
import cart.response.Cart2 as Cart
import cart.response.CartDiscount
import cart.response.CheckoutState
import app.cart.state.NavigationTarget
import app.cart2.CartAction
import app.cart2.CartCell
import app.accountlist.PaymentMethod
import app.account.session.AddressService
import app.account.session.PaymentDetailsFetcher
import app.account.session.PointsRepository
import app.tracking.AnalyticsEvent

/**
 * Cart screen ViewModel. UI inputs are collected by EventRelays and exposed
 * through [CartActions]; the resulting UI streams are exposed through [CartUiState2].
 *
 * @see CartUiState2
 * @see CartActions
 */
class CartScreenViewModel(
    loblawsRepo: AuthenticatedRepo,
    shopRepo: ShopRepository,
    sessionManager: SessionManager,
    getAddressService: AddressService,
    val cartDataSource: PaymentDetailsFetcher,
    getString: (Int) -> String,
    viewStore: ViewStore,
    pointsRepository: PointsRepository,
    actionResolver: ActionResolver,
    val repository: RepositoryObservables,
) : ViewModel() {
    /**
     * Missing data counts as not eligible. Eligible and enrolled must both be true.
     */
    val cdpEligible: Observable<Boolean> = getAddressService.fetchCdpStatus()
        .map { (it as? ApiResponse.Success)?.data?.run { isCdpEligible && enabled } == true }
        .toObservable()

    val paymentMethods: Observable<List<PaymentMethod>> = cartDataSource.getPaymentMethods()
        .map { it }
        .toObservable()

    // `CartActions` contains the Cart's user interaction events.
    val actionsLazy: Lazy<CartActions> = lazy {
        CartActions(
            firstTimeCall = firstTimeCall,
            employeeDiscountAlertDisplayed = employeeDiscountAlertDisplayed,
            onActionEvent = onActionEvent,
            onDismissEvent = onDismissEvent,
            onFavouriteClicked = onFavouriteClicked,
            onGoToFavouritesClicked = onGoToFavouritesClicked,
            forcedUpdate = forcedUpdate,
            proceedToCheckout = proceedToCheckout,
            increaseQuantityEvent = increaseQuantityEvent,
            decreaseQuantityEvent = decreaseQuantityEvent,
            deleteItemEvent = deleteItemEvent,
            openBeautyWebsite = openBeautyWebsite,
            getScreenAnalytics = getScreenAnalytics,
            updateRecipientEvent = updateRecipientEvent,
            refreshDeviceFingerprintSessionId = refreshDeviceFingerprintSessionId,
            onRecyclingFeeClicked = onRecyclingFeeClicked,
        )
    }

    // `CartUiState2` contains all the UI streams to which
    // the Cart's UI reacts, built from the relays below,
    // the cart and the repositories.
    val stateLazy: Lazy<CartUiState2> = lazy {
        // Favourite taps are paired with the login state at the time of the tap
        val favouriteClicks = onFavouriteClicked.observable
            .withLatestFrom(sessionManager.loggedIn) { product, loggedIn -> product to loggedIn }
            .share()
        // Favourite taps made while logged out are not toggled; they only signal that login is
        // needed.
        val favouriteLoginRequired = favouriteClicks
            .filter { (_, loggedIn) -> !loggedIn }
            .map { Unit }
        // flatMapSingle lets every toggle finish even if more taps follow. Shared because the cart
        // reload and the UI both consume it.
        val favouriteUpdated = favouriteClicks
            .firstIfTrue()
            .flatMapSingle { product -> shopRepo.toggleFavourite(product, viewStore) }
            .map { Unit }
            .share()
        // Favourite toggles and forced updates both reload the cart. withLatestFrom waits until
        // firstTimeCall has a value. switchMapSingle drops a pending load when a newer trigger
        // arrives. replay().autoConnect(1) connects on the first subscriber, stays connected, and
        // replays every past result to later subscribers.
        val cartRefresh = Observable.merge(favouriteUpdated, actions.forcedUpdate.asObservable())
            .withLatestFrom(firstTimeCall.observable) { _, firstTime -> firstTime }
            .switchMapSingle { firstTime -> loblawsRepo.loadCart(firstTime) }
            .replay()
            .autoConnect(1)
        // One subscription to the cart is shared while anyone is subscribed, and it is dropped
        // when the last subscriber leaves. Late subscribers get every cart emitted since
        // connecting.
        val sharedCart = loblawsRepo.cart.replay().refCount()
        // The PCF default is set only when the user is eligible and enrolled and the cart has no
        // default payment method. Cart emissions are dropped until eligibility and payment methods
        // have emitted. flatMap starts a new call for each matching cart and never cancels earlier
        // calls.
        val setPcfMasterCardDefaultPaymentMethodIfExists = sharedCart
            .withLatestFrom(cdpEligible)
            .filter { (_, eligible) -> eligible }
            .filter { (cartValue, _) -> cartValue.defaultPaymentMethod == null }
            .withLatestFrom(paymentMethods)
            .map { (_, methods) -> methods }
            .flatMap { methods -> cartDataSource.setPcfMasterCardDefault(methods) }
        // Unloaded states are skipped. The applied flag is written back to the repository once per
        // subscriber per emission.
        val employeeDiscount = loblawsRepo.employeeDiscount
            .filter { it.isLoaded }
            .map { it.isApplied }
            .doOnNext { loblawsRepo.setEmployeeDiscountApplied(it) }
        val checkoutState = cartRefresh.filter { it.isReady }
        // Each user-state emission clears firstTimeCall, so later cart loads get false. This
        // happens only while the stream is subscribed.
        val user = sessionManager.userState()
            .doOnNext { firstTimeCall.accept(false) }
        val cartRequest = loblawsRepo.cart
        val isCartEmpty = cartRequest.map { it.entries.isEmpty() }
        cartRequest.map { it.entries.size }
        // 0 is shown until the first cart arrives.
        val cartSize = cartRequest.map { it.totalQuantity }.startWith(0)
        val refreshFingerprint = refreshDeviceFingerprintSessionId.observable
            .withLatestFrom(cartRequest)
            .map { (_, cartValue) -> loblawsRepo.refreshDeviceFingerprintSessionId(cartValue) }
        // Starts false, then stays true after the first dismiss. dismissAlert runs once per
        // subscriber per tap.
        val dismissEventTapped = actions.onDismissEvent.asObservable()
            .doOnNext { loblawsRepo.dismissAlert() }
            .map { true }
            .startWith(false)
        val alerts = loblawsRepo.alerts
        val hasAlert = alerts.map { it.isVisible }
        val summaryCells = cartRequest
            .map { it.summary }
            .map { it.toCells() }
        // "$0.00" is shown until the first cart arrives.
        val cartSubTotal = cartRequest.map { it.subTotal }.startWith("\$0.00")
        val promoCells = cartRequest.map { it.promoCells() }
        val giftCardMessageCells = cartRequest
            .withLatestFrom(repository.giftCardConfig)
            .map { (cartValue, config) -> cartValue.giftCardMessageCells(config, getString) }
        val giftCardHeaderCells = cartRequest
            .withLatestFrom(repository.enableGiftCards)
            .map { (cartValue, enabled) -> cartValue.giftCardHeaderCells(enabled, getString) }
        // Footer cells depend on the latest header cells, so they wait for the header to emit.
        val giftCardFooterCells = cartRequest
            .withLatestFrom(repository.enableGiftCards, giftCardHeaderCells)
            .map { (cartValue, enabled, header) -> cartValue.giftCardFooterCells(enabled, header, getString) }

        // Quantity taps are debounced before they reach the repository
        val unit = TimeUnit.MILLISECONDS
        // Only the last tap in a burst reaches the repository. For example, taps at 0, 100 and 200
        // ms make one call with the third entry at 700 ms. switchMapSingle drops a request still
        // pending when a newer tap settles. The result is paired with the latest tapped entry,
        // which can be newer than the one sent. share() lets the filters below reuse one request.
        val increaseResults = increaseQuantityEvent.observable
            .debounce(500L, unit)
            .switchMapSingle { entry -> loblawsRepo.increaseQuantity(entry) }
            .withLatestFrom(increaseQuantityEvent.observable) { result, entry -> result to entry }
            .share()
        val increaseSucceeded = increaseResults
            .filter { (result, _) -> result.isSuccess }
            .map { Unit }
        val increaseAnalytics = increaseQuantityEvent.observable
            .map { it.toAnalyticsEvent() }
            .cast(AnalyticsEvent::class.java)
        // The preceding filter guarantees error is non-null before it is unwrapped.
        val increaseError = increaseResults
            .filter { (result, _) -> !result.isSuccess }
            .map { (result, _) -> result }
            .filter { it.error != null }
            .map { it.error!! }
        val increaseErrorMessage = increaseError
            .filter { it.showMessage }
            .filter { it.message.isNotEmpty() }
            .map { it.message }
        val increaseLimitReached = increaseError
            .filter { it.isLimitReached }
            .map { Unit }
        val increaseUnavailable = increaseError
            .filter { it.isUnavailable }
            .map { Unit }
        // Same 500 ms debounce and cancellation as increases. Successes are paired with the latest
        // decrease tap when the result arrives.
        val decreaseResults = decreaseQuantityEvent.observable
            .debounce(500L, unit)
            .switchMapSingle { entry -> loblawsRepo.decreaseQuantity(entry) }
            .share()
        val decreaseSucceeded = decreaseResults
            .filter { it.isSuccess }
            .withLatestFrom(decreaseQuantityEvent.observable) { result, entry -> result to entry }
        val decreaseAnalytics = decreaseQuantityEvent.observable
            .map { it.toAnalyticsEvent() }
            .cast(AnalyticsEvent::class.java)
        // An increase counts as a change only if it succeeded, carried a cart, and the paired
        // entry has a positive quantity.
        val increasedEntries = increaseResults
            .filter { (result, _) -> result.isSuccess }
            .filter { (result, _) -> result.cart != null }
            .filter { (_, entry) -> entry.quantity > 0 }
            .map { (_, entry) -> entry }
        val changedEntries = Observable.merge(
            increasedEntries,
            decreaseSucceeded.map { (_, entry) -> entry },
        )
        // scan emits its empty seed first, so item cells appear as soon as the cart emits. Every
        // changed entry since creation is appended, and repeats are kept. Nothing is emitted until
        // giftCardConfig has a value. switchMap drops the previous cell stream on each new cart or
        // change.
        val itemCells = Observables.combineLatest(
            cartRequest,
            changedEntries.scan(emptyList<CartEntry>()) { updated, entry -> updated + entry },
        ) { cartValue, updated -> cartValue to updated }
            .withLatestFrom(repository.giftCardConfig)
            .switchMap { (cartAndUpdated, config) ->
                repository.itemCells(cartAndUpdated.first, cartAndUpdated.second, config)
            }
        val giftCardCells = Observables.combineLatest(cartRequest, repository.enableGiftCards)
            .switchMap { (cartValue, enabled) -> repository.giftCardCells(cartValue, enabled) }
        val favouriteCells = cartRequest.switchMap { cartValue -> repository.favouriteCells(cartValue) }
        val userCells = user.map { it.toCells() }
        val favouriteHeaderCells = favouriteCells.map { cells -> cells.filter { it.isHeader } }
        val freeSamplesCell = cartRequest.switchMap { cartValue -> cartValue.freeSamplesCells() }
        val bannerCells = cartRequest.map { it.bannerCells() }
        val displayPdpEvent = io.reactivex.subjects.PublishSubject.create<Pair<String, String>>()
        // A hidden alert emits an empty list rather than nothing, so streams appending these cells
        // still get a value.
        val alertCells = Observable.combineLatest<Boolean, List<CartCell>, List<CartCell>>(
            hasAlert,
            alerts.switchMap { alert -> alert.cells(displayPdpEvent) },
        ) { visible, cells -> if (visible) cells else emptyList() }
        val dismissCells = alertCells.map { cells -> cells.filter { it.isDismissible } }
        val userCartCells = cartRequest
            .withLatestFrom(user) { cartValue, userValue -> cartValue to userValue }
            .map { (cartValue, userValue) -> cartValue.userCells(userValue) }
        val shopCells = shopRepo.shopData().map { it.toCells() }
        val pointsCells = Observable.combineLatest(
            pointsRepository.points(),
            sessionManager.userState(),
            cartRequest,
        ) { points, userValue, cartValue -> cartValue.pointsCells(points, userValue) }
        // Single fixed emissions, so appending them never delays the list.
        val divider = Observable.just(listOf<CartCell>(CartCell.Divider))
        val checkoutButtonText = getString(R.string.cart_checkout_cta)
        val checkoutButtonModel = ButtonComponent.Model(checkoutButtonText)
        val checkoutButton = Observable.just(listOf<CartCell>(CartCell.CheckoutButton(checkoutButtonModel)))
        val cdpCells = cartRequest
            .withLatestFrom(cdpEligible)
            .map { (cartValue, eligible) -> cartValue.cdpCells(eligible) }

        // appendCells uses withLatestFrom, so only the first stream drives emissions. Nothing is
        // emitted until every appended stream has produced a value, and a stream that never emits
        // blocks the whole list. With an empty cart the base is the dismissible alert cells;
        // otherwise it is the summary cells. The order of nesting is the display order.
        val headerCells = appendCells(
            appendCells(
                appendCells(
                    appendCells(
                        appendCells(
                            Observables.combineLatest(cartRequest, dismissCells)
                                .withLatestFrom(summaryCells) { (cartValue, dismissed), summary ->
                                    if (cartValue.entries.isEmpty()) dismissed else summary
                                },
                            dismissCells,
                        ),
                        alertCells,
                    ),
                    promoCells,
                ),
                giftCardFooterCells,
            ),
            giftCardHeaderCells,
        )
        val giftCardSectionCells = appendCells(appendCells(headerCells, giftCardCells), giftCardMessageCells)
        val itemSectionCells = appendCells(
            appendCells(
                appendCells(appendCells(giftCardSectionCells, itemCells), favouriteHeaderCells),
                favouriteCells,
            ),
            bannerCells,
        )
        // An empty cart always yields an empty list, whatever the sections hold.
        // distinctUntilChanged compares whole lists, so an identical rebuild is not pushed to the
        // UI.
        val cartCells = appendCells(
            appendCells(
                appendCells(
                    appendCells(
                        appendCells(
                            appendCells(
                                appendCells(appendCells(itemSectionCells, freeSamplesCell), userCartCells),
                                shopCells,
                            ),
                            userCells,
                        ),
                        pointsCells,
                    ),
                    cdpCells,
                ),
                checkoutButton,
            ),
            divider,
        )
            .withLatestFrom(isCartEmpty) { cells, empty -> if (empty) emptyList() else cells }
            .distinctUntilChanged()

        val actionEvents = onActionEvent.observable.share()
        val topBannerClicked = actionEvents
            .filter { it is CartAction.TopBannerClicked }
            .map { Unit }
        // An empty Option is emitted when the cart has no discount.
        val discountSelected = actionEvents
            .filter { it is CartAction.DiscountClicked }
            .withLatestFrom(cartRequest) { _, cartValue -> cartValue }
            .map { Option.ofNullable(it.discount) }
        val promoClicked = actionEvents
            .filter { it is CartAction.PromoClicked }
            .map { Unit }
        val webViewRequested = actionEvents
            .filter { it is CartAction.OpenWebView }
            .map { actionResolver.resolve(it) }
        // The cast is guaranteed by the type filter above.
        val productClicked = actionEvents
            .filter { it is CartAction.ProductClicked }
            .map { it as CartAction.ProductClicked }
        val navigateToPdp = productClicked.map { it.productId to it.productName }
        val freeSamplesClicked = actionEvents
            .filter { it is CartAction.FreeSamplesClicked }
            .map { Unit }
        val freeSampleCellClicked = actionEvents
            .filter { it is CartAction.FreeSampleCellClicked }
            .map { Unit }
        val checkoutAvailability = cartRequest.map { it.isCheckoutAvailable }
        // When checkout is available, exactly one of this flag and isGiftCardsVisible is true,
        // chosen by eligibility. When checkout is unavailable, both are false.
        val isCheckoutEnabled = checkoutAvailability
            .withLatestFrom(cdpEligible)
            .map { (available, eligible) -> available && !eligible }
        val isGiftCardsVisible = checkoutAvailability
            .withLatestFrom(cdpEligible)
            .map { (available, eligible) -> available && eligible }
        val proceedToCheckoutEvents = actions.proceedToCheckout.asObservable()
        val employeeDiscountState = cartRequest.map { it.employeeDiscount }
        val employeeDiscountAlert = employeeDiscountState
            .filter { it.isApplied }
            .mapWithLatest(employeeDiscountAlertDisplayed.observable) { _, displayed -> displayed }
            .filter { displayed -> !displayed }
            .map { Unit }
        val navigateToCartEvent = employeeDiscountState
            .filter { it.isRemoved }
            .map { Unit }
        // A repeat delete of an equal entry is ignored until a different entry is deleted. A new
        // delete drops a pending one.
        val deleteResults = deleteItemEvent.observable
            .distinctUntilChanged()
            .switchMapSingle { entry -> loblawsRepo.deleteEntry(entry) }
            .share()
        val entryDeleted = deleteResults
            .filter { it.isSuccess }
            .map { Unit }
        // Only failed deletes or decreases flagged as network errors reach the UI; other failures
        // are dropped.
        val quantityFailed = Observable.merge(deleteResults, decreaseResults)
            .filter { !it.isSuccess }
            .map { it.isNetworkError }
            .filter { it }
            .map { Unit }

        // Three subscribers share a single checkout request
        val checkoutResults = proceedToCheckoutEvents
            .mapWithLatest(isCartEmpty) { _, empty -> empty }
            .switchMapSingle { empty -> loblawsRepo.proceedToCheckout(empty) }
            .publish()
            .autoConnect(3)
        // This stream is not shared, so each subscriber below subscribes to checkoutResults
        // separately. Each one counts toward the autoConnect(3) threshold.
        val checkoutErrors = checkoutResults
            .filter { it.error != null }
            .map { it.error!! }
        val checkoutMinimumNotMet = checkoutErrors
            .filter { it.isMinimumNotMet }
            .map { Unit }
        val checkoutUnavailable = checkoutErrors
            .filter { it.isUnavailable }
            .map { Unit }
        val checkoutLoginRequired = checkoutResults
            .filter { it.isLoginRequired }
            .map { Unit }
        val checkoutCancelled = checkoutResults
            .filter { it.isCancelled }
            .map { Unit }
        // Later subscribers receive all successful checkouts since connecting. The subscription is
        // dropped when none remain.
        val checkoutSucceeded = checkoutResults
            .filter { it.isSuccess }
            .map { it.checkout }
            .replay()
            .refCount()
        val checkoutReady = checkoutSucceeded
            .filter { it.isReady }
            .toUnitObservable()
        // A ready checkout goes either to checkout (no gift cards) or to the snackbar below (gift
        // cards), never both.
        val checkoutClicked = checkoutReady
            .withLatestFrom(cartRequest)
            .filter { (_, cartValue) -> !cartValue.hasGiftCards }
            .toUnitObservable()
        val showSnackbar = checkoutReady
            .withLatestFrom(cartRequest)
            .filter { (_, cartValue) -> cartValue.hasGiftCards }
            .toUnitObservable()
        val giftCardRecipientRequired = checkoutSucceeded.filter { it.needsGiftCardRecipient }
        // A manual recipient update sends one entry with false. A checkout that needs recipients
        // sends all gift-card entries with true.
        val navigateToGiftCardRecipient = Observable.merge(
            updateRecipientEvent.observable.map { entry -> listOf(entry) to false },
            giftCardRecipientRequired.map { it.giftCardEntries to true },
        )
        val recyclingFeeWebView = onRecyclingFeeClicked.observable
            .map { actionResolver.recyclingFeeWebView() }
        // Starts false, then true from the first checkout tap onward.
        val checkoutClickPressed = proceedToCheckoutEvents
            .map { true }
            .startWith(false)
        val checkoutUserChecked = proceedToCheckoutEvents
            .mapWithLatest(user) { _, userValue -> userValue }
            .map { Unit }
        // Dismissed ids are cleared in the repository as they pass, once per subscriber.
        val dismissEvents = loblawsRepo.dismissEvents.observable
            .filter { it.isDismissed }
            .map { it.id }
            .doOnNext { loblawsRepo.clearDismissed(it) }
        val dismissAfterCheckout = dismissEvents
            .mapWithLatest(checkoutClickPressed) { _, _ -> Unit }
        val refreshEvent = cartRequest.map { Unit }
        val beautyWebsite = openBeautyWebsite.observable.map { it }
        val paymentSummary = getScreenAnalytics.observable
            .withLatestFrom(cartRequest)
            .map { (_, cartValue) -> cartValue.paymentSummary }
        // Each successful delete is paired with the latest delete tap to report its promo info.
        val promoInfo = entryDeleted
            .withLatestFrom(deleteItemEvent.observable) { _, entry -> entry.promoInfo }
        val favouritesLoginState = onGoToFavouritesClicked.observable
            .withLatestFrom(sessionManager.loggedIn)
            .map { (_, loggedIn) -> loggedIn }
        val favouritesLoginRequired = favouritesLoginState
            .filter { !it }
            .map { Unit }
        val favouritesPage = favouritesLoginState
            .filter { it }
            .map { ProductListPageInputData.favourites(getString) }
        val webViewPayload = isCartEmpty
            .flatMap { empty -> shopRepo.navigationTarget(empty) }
            .map { it.target }
        val shopRecommendations = isCartEmpty
            .flatMap { empty -> shopRepo.recommendations(empty) }
        // Each user emission subscribes to the recommendations again. Only non-empty results pass,
        // as their size paired with true.
        val cartEntriesAndFlag = user
            .flatMap { shopRecommendations }
            .filter { it.isNotEmpty() }
            .map { it.size to true }
        val productsPayload = freeSamplesClicked
            .withLatestFrom(paymentSummary) { _, summary -> ProductsPayload(summary) }
        val analyticsEvent = checkoutReady
            .withLatestFrom(sharedCart, paymentSummary)
            .map { (_, cartValue, summary) -> cartValue.checkoutAnalytics(summary) }
        val couponsUpdated = decreaseSucceeded.map { Unit }
        val alertMessage = Observable.merge(navigateToPdp, displayPdpEvent)
        // Each update triggers a cart refresh, once per subscriber.
        val quantityUpdates = loblawsRepo.quantityChanges
            .filter { it.isUpdated }
            .map { Unit }
            .doOnNext { loblawsRepo.refreshCart() }
        val giftCardsEnabled = repository.enableGiftCards
        val shopRecyclingFee = repository.recyclingFeeUpdates
            .filter { it.isShown }
            .map { Unit }

        CartUiState2(
            isCartEmpty = isCartEmpty,
            cartSize = cartSize,
            cartSubTotal = cartSubTotal,
            cartCells = cartCells,
            cellsTopBanner = topBannerClicked,
            cellsFooter = discountSelected,
            cellsPromo = promoClicked,
            cellsAlerts = checkoutUserChecked,
            cellsGiftCards = favouritesLoginRequired,
            productListPage = favouritesPage,
            cellsItems = increaseSucceeded,
            cellsCoupons = couponsUpdated,
            cellsSummaryMessage = increaseErrorMessage,
            isCheckoutEnabled = isCheckoutEnabled,
            cdpEligibleFlag = cdpEligible,
            isGiftCardsVisible = isGiftCardsVisible,
            dismissCellsEvent = entryDeleted,
            webViewPayload = webViewPayload,
            navigateToPdpEvent = favouriteLoginRequired,
            employeeDiscountAlert = employeeDiscountAlert,
            navigateToCartEvent = navigateToCartEvent,
            checkoutClickedEvent = checkoutClicked,
            showSnackbarEvent = showSnackbar,
            alertMessage = alertMessage,
            isLoading = dismissEventTapped,
            refreshEvent = refreshEvent,
            recommendationsState = cartRequest,
            removeItemEvent = favouriteUpdated,
            updateQuantityEvent = quantityUpdates,
            dismissEventTapped = dismissAfterCheckout,
            giftCardState = sharedCart,
            isPcfEligible = setPcfMasterCardDefaultPaymentMethodIfExists,
            isEmployeeDiscount = employeeDiscount,
            cartCheckoutLabel = beautyWebsite,
            navigateToFavourites = increaseUnavailable,
            paymentSummary = paymentSummary,
            promoInfo = promoInfo,
            recyclingFeeEvent = increaseLimitReached,
            cartCheckoutState = checkoutState,
            freeSamplesState = freeSamplesClicked,
            freeSamplesCell = freeSampleCellClicked,
            giftCardRecipientCell = quantityFailed,
            giftCardEventCell = checkoutLoginRequired,
            itemCellsEvent = checkoutCancelled,
            footerEvent = checkoutMinimumNotMet,
            beautyWebsiteEvent = checkoutUnavailable,
            productsPayload = productsPayload,
            analyticsEvent = increaseAnalytics,
            scrollEvent = decreaseAnalytics,
            webViewData = analyticsEvent,
            cartCountAndFlag = webViewRequested,
            cartEntriesAndFlag = cartEntriesAndFlag,
            giftCardsEnabled = giftCardsEnabled,
            dismissBannerEvent = navigateToGiftCardRecipient,
            giftCardWebViewData = refreshFingerprint,
            dismissGiftCardEvent = recyclingFeeWebView,
            shopRecyclingFee = shopRecyclingFee,
        )
    }

    /**
     * These relays are declared after the lazy blocks that read them. This works because the lazy
     * bodies run on first access, after construction. Reading actions or state during construction
     * would see uninitialized fields.
     */
    val onActionEvent = EventRelay<CartAction>()
    val onDismissEvent = EventRelay<Unit>()
    val forcedUpdate = EventRelay<Unit>()
    val proceedToCheckout = EventRelay<Unit>()
    /**
     * Starts without a value, so cart reloads wait until a value is set.
     */
    val firstTimeCall = MutableInputField<Boolean>(null)
    val increaseQuantityEvent = EventRelay<CartEntry>()
    val decreaseQuantityEvent = EventRelay<CartEntry>()
    val deleteItemEvent = EventRelay<CartEntry>()

    init {
        com.jakewharton.rxrelay2.BehaviorRelay.create<Unit>().hide()
    }

    val employeeDiscountAlertDisplayed = MutableInputField<Boolean>(null)
    val openBeautyWebsite = EventRelay<String>()
    val getScreenAnalytics = EventRelay<Unit>()
    val onFavouriteClicked = EventRelay<Product>()
    val onGoToFavouritesClicked = EventRelay<Unit>()
    val updateRecipientEvent = EventRelay<CartEntry>()
    val refreshDeviceFingerprintSessionId = EventRelay<Unit>()
    val onRecyclingFeeClicked = EventRelay<Unit>()

    val actions: CartActions
        get() = actionsLazy.value

    // Appends the latest cells of [more] to every emission of [cells].
    private fun appendCells(
        cells: Observable<List<CartCell>>,
        more: Observable<List<CartCell>>,
    ): Observable<List<CartCell>> = cells.withLatestFrom(more) { current, extra -> current + extra }

    /**
     * Bundles the input relays as typed event sources for the screen to feed.
     */
    class CartActions(
        firstTimeCall: MutableInputField<Boolean>,
        employeeDiscountAlertDisplayed: MutableInputField<Boolean>,
        onActionEvent: EventRelay<CartAction>,
        onDismissEvent: EventRelay<Unit>,
        onFavouriteClicked: EventRelay<Product>,
        onGoToFavouritesClicked: EventRelay<Unit>,
        forcedUpdate: EventRelay<Unit>,
        proceedToCheckout: EventRelay<Unit>,
        increaseQuantityEvent: EventRelay<CartEntry>,
        decreaseQuantityEvent: EventRelay<CartEntry>,
        deleteItemEvent: EventRelay<CartEntry>,
        openBeautyWebsite: EventRelay<String>,
        getScreenAnalytics: EventRelay<Unit>,
        updateRecipientEvent: EventRelay<CartEntry>,
        refreshDeviceFingerprintSessionId: EventRelay<Unit>,
        onRecyclingFeeClicked: EventRelay<Unit>,
    ) {
        val onActionEvent: EventSource<CartAction> = onActionEvent
        val onDismissEvent: EventSource<Unit> = onDismissEvent
        val onFavouriteClicked: EventSource<Product> = onFavouriteClicked
        val onGoToFavouritesClicked: EventSource<Unit> = onGoToFavouritesClicked
        val forcedUpdate: EventSource<Unit> = forcedUpdate
        val firstTimeCall: MutableInputField<Boolean> = firstTimeCall
        val proceedToCheckout: EventSource<Unit> = proceedToCheckout
        val increaseQuantityEvent: EventSource<CartEntry> = increaseQuantityEvent
        val decreaseQuantityEvent: EventSource<CartEntry> = decreaseQuantityEvent
        val employeeDiscountAlertDisplayed: MutableInputField<Boolean> = employeeDiscountAlertDisplayed
        val getScreenAnalytics: EventSource<Unit> = getScreenAnalytics
        val refreshDeviceFingerprintSessionId: EventSource<Unit> = refreshDeviceFingerprintSessionId
        val onRecyclingFeeClicked: EventSource<Unit> = onRecyclingFeeClicked
    }

    /**
     * Emits Cart's UI state
     */
    class CartUiState2(
        val isCartEmpty: Observable<Boolean>,
        val cartSize: Observable<Int>,
        val cartSubTotal: Observable<String>,
        val cartCells: Observable<List<CartCell>>,
        val cellsTopBanner: Observable<Unit>,
        val cellsFooter: Observable<Option<CartDiscount>>,
        val cellsPromo: Observable<Unit>,
        val cellsAlerts: Observable<Unit>,
        val cellsGiftCards: Observable<Unit>,
        val productListPage: Observable<ProductListPageInputData>,
        val cellsItems: Observable<Unit>,
        val cellsCoupons: Observable<Unit>,
        val cellsSummaryMessage: Observable<String>,
        val isCheckoutEnabled: Observable<Boolean>,
        val cdpEligibleFlag: Observable<Boolean>,
        val isGiftCardsVisible: Observable<Boolean>,
        val dismissCellsEvent: Observable<Unit>,
        val webViewPayload: Observable<NavigationTarget>,
        val navigateToPdpEvent: Observable<Unit>,
        val employeeDiscountAlert: Observable<Unit>,
        val navigateToCartEvent: Observable<Unit>,
        val checkoutClickedEvent: Observable<Unit>,
        val showSnackbarEvent: Observable<Unit>,
        val alertMessage: Observable<Pair<String, String>>,
        val isLoading: Observable<Boolean>,
        val refreshEvent: Observable<Unit>,
        val recommendationsState: Observable<Cart>,
        val removeItemEvent: Observable<Unit>,
        val updateQuantityEvent: Observable<Unit>,
        val dismissEventTapped: Observable<Unit>,
        val giftCardState: Observable<Cart>,
        val isPcfEligible: Observable<Boolean>,
        val isEmployeeDiscount: Observable<Boolean>,
        val cartCheckoutLabel: Observable<String>,
        val navigateToFavourites: Observable<Unit>,
        val paymentSummary: Observable<PaymentSummary>,
        val promoInfo: Observable<PromoInfo>,
        val recyclingFeeEvent: Observable<Unit>,
        val cartCheckoutState: Observable<CheckoutState>,
        val freeSamplesState: Observable<Unit>,
        val freeSamplesCell: Observable<Unit>,
        val giftCardRecipientCell: Observable<Unit>,
        val giftCardEventCell: Observable<Unit>,
        val itemCellsEvent: Observable<Unit>,
        val footerEvent: Observable<Unit>,
        val beautyWebsiteEvent: Observable<Unit>,
        val productsPayload: Observable<ProductsPayload>,
        val analyticsEvent: Observable<AnalyticsEvent>,
        val scrollEvent: Observable<AnalyticsEvent>,
        val webViewData: Observable<AnalyticsEvent>,
        val cartCountAndFlag: Observable<WebViewData>,
        val cartEntriesAndFlag: Observable<Pair<Int, Boolean>>,
        val giftCardsEnabled: Observable<Boolean>,
        val dismissBannerEvent: Observable<Pair<List<CartEntry>, Boolean>>,
        val giftCardWebViewData: Observable<Unit>,
        val dismissGiftCardEvent: Observable<WebViewData>,
        val shopRecyclingFee: Observable<Unit>,
    )
}
