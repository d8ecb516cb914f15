package app.cart

import androidx.lifecycle.ViewModel
import app.session.SessionManager
import cart.response.Cart2
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import io.reactivex.Observable
import app.di5.EventRelay
import app.mapping.filterPairs
import app.mapping.presentValues

class CartManagerViewModel(val repository: AuthenticatedRepo, private val config: SessionManager) : ViewModel() {
    class NeedsRefresh(val needsRefresh: EventRelay<Unit>)
    class SideEffects(val actionStream: Observable<Unit>)

    private val refreshRequests: EventRelay<Unit> = EventRelay()

    /**
     * Built on first access and kept for the life of the view model.
     */
    val uiState by lazy {
        NeedsRefresh(refreshRequests)
    }
    /**
     * Each finished refresh (the cart streams' screenState), for screens that act once the cart
     * has been reloaded.
     */
    val sideEffects by lazy { SideEffects(actions.screenState) }
    /**
     * Built once on first access, so every reader shares the same streams.
     */
    val actions get() = streamContainer.value
    val streamContainer = lazy {
        // Shared so that one refresh reaches every branch below through a single subscription to
        // the relay.
        val refreshes = refreshRequests.relay.share()
        // One query shared by every branch, so the refresh that its first answer sends (the app
        // observer's enabledStream) finds that answer in each branch's withLatestFrom.
        val hasTokens = config.observeHasTokens().replay(1).refCount()

        // Without tokens and without a stored cart id: fetch a cart and remember its id
        val guestCart = refreshes.filterPairs(hasTokens, NegateBoolean)
                .filter(CartIsEmpty(this))
                .switchMapSingle(CartUpdateMapper(this))
                .presentValues()
                .doOnNext(CartItemRemover(this))

        // Without tokens but with a stored cart id: load that cart
        val storedCartResults = refreshes.filterPairs(hasTokens, InvertBoolean)
                .filter(CartNonEmptyCheck(this))
                .switchMapSingle(CartOfferLoader(this))
                .publish()
                .refCount()
        // Both branches read the one published fetch, so each refresh fetches only once.
        val loadedCart = storedCartResults.filter(IsItemState)
                .map(ItemStateExtractor)
        // A failed load of the stored cart clears the stored id.
        val failedCart = storedCartResults.filter(IsErrorState)
                .map(ClearCartMessage(this))

        // With tokens: load the account cart
        val statePublisher = refreshes.filterPairs(hasTokens, IdentityBoolean)
                .switchMapSingle(CartFetchFirst(this))
                .flatMap(CartStateToSingle(this))
                .presentValues()
                .share()

        // A stored cart id next to the account cart is either dropped or merged, depending on the item count
        val cartWithStoredId = statePublisher.filterPairs(hasTokens, BooleanPassThrough)
                .filter(CartNonEmptyFilter(this))
        // An item count of zero or less clears the stored id without merging.
        val droppedCart = cartWithStoredId.filterPairs(repository.cartItemCount, NotPositiveInt)
                .doOnNext(ClearCartOnResult(this))
                .map(UnitOfCartResult)
        // A positive item count merges the stored cart, clears the id, then signals loading, in
        // that order.
        val mergedCart = cartWithStoredId.filterPairs(repository.cartItemCount, PositiveInt)
                .switchMapSingle(CartRepoFetcher(this))
                .presentValues()
                .doOnNext(ClearCartOnEvent(this))
                .map(UnitOfCartEvent)
                .doOnNext(RefreshSignalEmitter(this))
                .hide()

        // Positional: mergedCart fills cartWasMerged, droppedCart fills cartIdDeleted, and the
        // rest follow in order.
        CartStreams(
                mergedCart,
                droppedCart,
                statePublisher,
                guestCart,
                loadedCart,
                failedCart,
                hasTokens,
                Observable.merge(guestCart, loadedCart, failedCart, statePublisher)
                        .map {
                            // Only the emission matters here; the values are discarded.
                            Unit
                        }
        )
    }

    class CartStreams(
            val cartWasMerged: Observable<Unit>,
            val cartIdDeleted: Observable<Unit>,
            val loggedUserCart: Observable<Cart2>,
            val anonymousCart: Observable<Cart2>,
            val anonymousCurrentCartSuccess: Observable<Cart2>,
            val anonymousCurrentCartNotFound: Observable<Unit>,
            val enabledStream: Observable<Boolean>,
            val screenState: Observable<Unit>
    ) {
        /** A guest's bag merged into, or dropped for, the account's bag at sign-in. */
        val cartEvents: Observable<Unit> get() = cartWasMerged
        val submitEvents: Observable<Unit> get() = cartIdDeleted
    }
}
