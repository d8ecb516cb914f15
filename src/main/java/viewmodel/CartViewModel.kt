package viewmodel

import androidx.lifecycle.ViewModel
import app.account.session.AddressService
import app.bag.mapping.CartEntryLookup
import app.bag.mapping.CartEntryToPairOrEmptyFunction
import app.bag.mapping.IncrementCartEntry
import app.bag.mapping.TmxProfileStarter
import app.bag.mapping.ToSessionState
import app.mapping.presentValues
import app.mapping.toOptional
import app.cart.state.EmptyCartFavouriteState
import app.cart2.CartRowItem
import app.cart2.FreeSampleAction
import app.di5.EventRelay
import app.di5.MutableInputField
import app.di5.Option
import app.productlist.CdpEligibilityMapper
import app.session.SessionManager
import app.shop.ShopRepository
import app.tracking.TrackingActions
import cart.response.Cart2
import cart.response.CartResult
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Cart screen. The screen's inputs are collected in [actions]; the streams it shows are built on
 * first access of [stateLazy] from the cart that [repository] publishes, the sign-in state, the
 * favourites count and the colleague-discount status. The streams that no input or repository
 * feeds (quantity, PWP and stock errors, analytics, links) never emit.
 */
class CartViewModel(
    val repository: AuthenticatedRepo,
    private val sessionManager: SessionManager,
    private val getString: (Int) -> String,
    private val shopRepository: ShopRepository,
    private val addressService: AddressService,
) : ViewModel() {

    class CartActions(
        val loadCartInput: EventRelay<Unit> = EventRelay(),
        val pullToRefreshInput: EventRelay<Boolean> = EventRelay(),
        val shouldRefreshCartOnResume: MutableInputField<Boolean> = MutableInputField(false),
        val refreshCartOnResume: EventRelay<Unit> = EventRelay(),
        val refreshNecessaryInput: EventRelay<Unit> = EventRelay(),
        val ctaClicks: EventRelay<Unit> = EventRelay(),
        val eventRouter: EventRelay<FreeSampleAction> = EventRelay(),
        val cartProceedCheckoutClicks: EventRelay<Unit> = EventRelay(),
        val removeShippingItemClicks: EventRelay<Unit> = EventRelay(),
        val cartUpdateCompleted: EventRelay<Unit> = EventRelay(),
        val freeSampleEvents: EventRelay<FreeSampleAction> = EventRelay(),
        val cartMerged: EventRelay<Unit> = EventRelay(),
        val checkoutLoading: MutableInputField<Boolean> = MutableInputField(false),
        val increaseQuantityEvent: EventRelay<CartEntry> = EventRelay(),
        val decreaseQuantityEvent: EventRelay<CartEntry> = EventRelay(),
        val deleteItemEvent: EventRelay<CartEntry> = EventRelay(),
    )

    class CartState(
        val refreshStates: Observable<Unit>,
        val cartBagHeader: Observable<Int?>,
        val cartSubtotal: Observable<String>,
        val emptyViewVisible: Observable<Boolean>,
        val cartItemsVisible: Observable<List<CartRowItem>>,
        val navigateToSignIn: Observable<Unit>,
        val navigateToCheckout: Observable<Unit>,
        val showLoginPrompt: Observable<Unit>,
        val navigateToBeautyPlp: Observable<ProductListPageInputData>,
        val navigateFrontShop: Observable<Unit>,
        val nestedBeautySearch: Observable<Unit>,
        val mergedAlert: Observable<Unit>,
        val shippingBanner: Observable<Pair<Cart2, Boolean>>,
        val freeShippingEligible: Observable<Boolean>,
        val cartUpdated: Observable<Unit>,
        val checkoutButtonState: Observable<Unit>,
        val refreshCart: Observable<Unit>,
        val promoSnackbar: Observable<Boolean>,
        val actionButtons: Observable<Pair<Int, Boolean>>,
        val favouritesHeader: Observable<EmptyCartFavouriteState>,
        val productCodes: Observable<Pair<String, String>>,
        val freeSamples: Observable<Unit>,
        val removeShippingItemCompleted: Observable<Unit> = Observable.never(),
        val removeItemCompleted: Observable<Unit> = Observable.never(),
        val productItemSelected: Observable<Option<String>> = Observable.never(),
        val favouriteStates: Observable<Unit> = Observable.never(),
        val favouriteUpdates: Observable<Unit> = Observable.never(),
        val entryLimitErrors: Observable<CartErrorResponse> = Observable.never(),
        val pwpCheckoutErrors: Observable<Unit> = Observable.never(),
        val pwpSpendRestrictionErrors: Observable<Unit> = Observable.never(),
        val pwpMissingProducts: Observable<Unit> = Observable.never(),
        val pwpBrandErrors: Observable<Unit> = Observable.never(),
        val pwpErrors: Observable<Unit> = Observable.never(),
        val pwpWebLinks: Observable<WebViewData> = Observable.never(),
        val showLoginDialog: Observable<Unit> = Observable.never(),
        val openWebView: Observable<WebViewData> = Observable.never(),
        val cartLinks: Observable<String> = Observable.never(),
        val quantityErrors: Observable<String> = Observable.never(),
        val dismissOutOfStockItems: Observable<Unit> = Observable.never(),
        val lowStockErrors: Observable<Unit> = Observable.never(),
        val beautyPdpRetries: Observable<CartResult> = Observable.never(),
        val apiRequest: Observable<Unit> = Observable.never(),
        val defaultPaymentMethod: Observable<Unit> = Observable.never(),
        val selections: Observable<Unit> = Observable.never(),
        val favouritesUpdated: Observable<Unit> = Observable.never(),
        val cartEntries: Observable<Pair<List<CartEntry>, Boolean>> = Observable.never(),
        val cartNotices: Observable<TrackingActions> = Observable.never(),
        val cartWarnings: Observable<TrackingActions> = Observable.never(),
        val cartMessages: Observable<TrackingActions> = Observable.never(),
        val cartPrompts: Observable<TrackingActions> = Observable.never(),
        val cartEntryPoints: Observable<TrackingActions> = Observable.never(),
        val navigateToShopDown: Observable<Unit> = Observable.never(),
        val emptyCartEntries: Observable<Unit> = Observable.never(),
        val profileSessionIdForDevice: Observable<Unit> = Observable.never(),
        val snackbarActions: Observable<Unit> = Observable.never(),
    )

    val actions = CartActions()

    val stateLazy: Lazy<CartState> = lazy {
        // A row's +, - and remove change the entry's quantity on the server (none removes it), one
        // change after another; each change then reloads the bag.
        val entryUpdates = Observable.merge(
            actions.increaseQuantityEvent.observable.map(IncrementCartEntry(repository)),
            actions.decreaseQuantityEvent.observable.map(CartEntryLookup(repository)),
            actions.deleteItemEvent.observable.map { repository.updateCartItem(it.product.code, 0, true) },
        ).concatMapSingle { it as Single<*> }.map { Unit }
        // A load is asked for when the screen starts, when the list is pulled, when a row asks for
        // it, and on resume while the screen wants a refresh then. A newer request drops a pending
        // one; shared so that one request serves every stream below.
        val loads = Observable.merge(
            actions.loadCartInput.observable,
            actions.pullToRefreshInput.observable.filter { it }.map { Unit },
            actions.refreshNecessaryInput.observable,
            actions.refreshCartOnResume.observable
                .withLatestFrom(actions.shouldRefreshCartOnResume.observable) { _, refresh -> refresh }
                .filter { it }
                .map { Unit },
        )
            .mergeWith(entryUpdates)
            .switchMapSingle { repository.fetchCart() }
            .share()
        // Every cart the repository publishes, from this screen's loads or from changes made
        // elsewhere (the bag, quantity changes).
        val cart = repository.cartStream
        val entries = cart.map { it.entries.orEmpty() }
        val signedIn = sessionManager.observeHasTokens()

        // A guest is sent to sign in first; a signed-in user with items goes to checkout, by way of
        // the recipient details while a digital gift card has no recipient.
        val checkoutClicks = actions.cartProceedCheckoutClicks.observable
            .withLatestFrom(signedIn, cart) { _, loggedIn, bag ->
                val giftCards = bag.giftCardEntries.orEmpty()
                Triple(loggedIn, !bag.entries.isNullOrEmpty() || giftCards.isNotEmpty(), giftCards.filter { it.giftCardDetails?.recipientEmail.isNullOrEmpty() })
            }
            .share()
        val favouritesClicks = actions.ctaClicks.observable
            .withLatestFrom(signedIn) { _, loggedIn -> loggedIn }
            .share()
        val events = actions.eventRouter.observable.share()
        // The rows' own events: a product's page, the free samples and promo code screens.
        val rowEvents = actions.freeSampleEvents.observable.share()
        // The favourites count (0 for a guest) with the sign-in state, read again on each load.
        val favourites = signedIn.switchMap { loggedIn -> shopRepository.getFavouriteCount().map { it to loggedIn } }
            .share()
        // The colleague discount lifts the amount that ships free.
        val cdpEligible = loads.switchMap {
            addressService.fetchCdpStatus().map(CdpEligibilityMapper).onErrorReturnItem(false).toObservable()
        }

        CartState(
            refreshStates = loads.map { Unit },
            cartBagHeader = cart.map<Int?> { it.totalUnitCount },
            cartSubtotal = cart.map { it.subTotal.formattedValue },
            emptyViewVisible = entries.map { it.isEmpty() },
            cartItemsVisible = cart.map { bag ->
                val items = bag.entries.orEmpty()
                val rows = items.map { CartRowItem.EditableCartEntry(it, actions.increaseQuantityEvent, actions.decreaseQuantityEvent, actions.deleteItemEvent, null, !(it.gift || it.giveAway || it.sample)) }
                // Below the products, the free samples' row and the promo code's row.
                if (items.isEmpty()) rows else rows + CartEntryToPairOrEmptyFunction(bag) + ToSessionState(bag to true) as List<CartRowItem>
            },
            navigateToSignIn = Observable.merge(
                checkoutClicks.filter { (loggedIn, _) -> !loggedIn }.map { Unit },
                events.filter { it == FreeSampleAction.Load }.map { Unit },
            ),
            navigateToCheckout = checkoutClicks.filter { (loggedIn, hasItems, giftCards) -> loggedIn && hasItems && giftCards.isEmpty() }.map { Unit },
            cartEntries = checkoutClicks.filter { (loggedIn, _, giftCards) -> loggedIn && giftCards.isNotEmpty() }.map { it.third to true },
            showLoginPrompt = favouritesClicks.filter { !it }.map { Unit },
            navigateToBeautyPlp = favouritesClicks.filter { it }
                .map { ProductListPageInputData(name = getString(R.string.beauty_favourites_title), isFavourites = true) },
            navigateFrontShop = events.filter { it == FreeSampleAction.Dismiss }.map { Unit },
            nestedBeautySearch = events.filter { it == FreeSampleAction.Close }.map { Unit },
            mergedAlert = actions.cartMerged.observable,
            shippingBanner = Observables.combineLatest(cart.filter { !it.pcInsiderFreeShipping }, cdpEligible.startWith(false)),
            freeShippingEligible = cart.map { it.pcInsiderFreeShipping },
            cartUpdated = cart.map { Unit },
            checkoutButtonState = actions.cartUpdateCompleted.observable,
            refreshCart = Observable.never(),
            // A code put on or taken off the bag, seen as the next cart's vouchers.
            promoSnackbar = cart.map { !it.appliedVouchers.isNullOrEmpty() }.distinctUntilChanged().skip(1),
            actionButtons = favourites,
            favouritesHeader = favourites.map { (count, _) -> EmptyCartFavouriteState(count.toString(), count > 0) },
            productCodes = rowEvents.ofType(FreeSampleAction.ProductClicked::class.java).map { it.id to (it.type ?: "") },
            // The samples' row opens the free samples; the promo code's row the promo code, with the bag's code.
            freeSamples = rowEvents.filter { it == FreeSampleAction.Refresh }.map { Unit },
            productItemSelected = rowEvents.filter { it == FreeSampleAction.Retry }
                .withLatestFrom(cart) { _, bag -> bag.appliedVouchers?.firstOrNull()?.voucherCode.toOptional() },
            // Each loaded cart is profiled for the device; the profile's session id is kept for the order.
            profileSessionIdForDevice = loads.presentValues().map { bag -> Unit to bag }
                .map(TmxProfileStarter(repository)),
        )
    }
}
