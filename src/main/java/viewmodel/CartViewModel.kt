package viewmodel

import androidx.lifecycle.ViewModel
import app.cart2.CartRowItem
import app.cart2.FreeSampleAction
import app.di5.EventRelay
import app.di5.MutableInputField
import app.session.SessionManager2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Cart screen. The screen's inputs are collected in [actions]; the streams it shows are built on
 * first access of [stateLazy] from the cart that [repository] publishes and the sign-in state.
 */
class CartViewModel(
    val repository: AuthenticatedRepo,
    private val sessionManager: SessionManager2,
    private val getString: (Int) -> String,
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
    )

    val actions = CartActions()

    val stateLazy: Lazy<CartState> = lazy {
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
            .switchMapSingle { repository.fetchCart() }
            .share()
        // Every cart the repository publishes, from this screen's loads or from changes made
        // elsewhere (the bag, quantity changes).
        val cart = repository.cartStream
        val entries = cart.map { it.entries.orEmpty() }
        val signedIn = sessionManager.observeHasTokens()

        // A guest is sent to sign in first; a signed-in user with items goes to checkout.
        val checkoutClicks = actions.cartProceedCheckoutClicks.observable
            .withLatestFrom(signedIn, entries) { _, loggedIn, items -> loggedIn to items.isNotEmpty() }
            .share()
        val favouritesClicks = actions.ctaClicks.observable
            .withLatestFrom(signedIn) { _, loggedIn -> loggedIn }
            .share()
        val events = actions.eventRouter.observable.share()

        CartState(
            refreshStates = loads.map { Unit },
            cartBagHeader = cart.map<Int?> { it.totalUnitCount },
            cartSubtotal = cart.map { it.subTotal.formattedValue },
            emptyViewVisible = entries.map { it.isEmpty() },
            cartItemsVisible = entries.map { items -> items.map { CartRowItem.CartEntryRow(it, false) } },
            navigateToSignIn = Observable.merge(
                checkoutClicks.filter { (loggedIn, _) -> !loggedIn }.map { Unit },
                events.filter { it == FreeSampleAction.Load }.map { Unit },
            ),
            navigateToCheckout = checkoutClicks.filter { (loggedIn, hasItems) -> loggedIn && hasItems }.map { Unit },
            showLoginPrompt = favouritesClicks.filter { !it }.map { Unit },
            navigateToBeautyPlp = favouritesClicks.filter { it }
                .map { ProductListPageInputData(name = getString(R.string.beauty_favourites_title), isFavourites = true) },
            navigateFrontShop = events.filter { it == FreeSampleAction.Dismiss }.map { Unit },
            nestedBeautySearch = events.filter { it == FreeSampleAction.Close }.map { Unit },
        )
    }
}
