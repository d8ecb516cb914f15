package com.allelin.shoppersdrugmart.app.repo

import androidx.appcompat.widget.k_2
import auth.TokenProvider
import api.CartService
import cart.response.Cart2 as Cart
import cart.response.OutOfStockProduct
import com.jakewharton.rxrelay2.BehaviorRelay
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsRequest
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import app.di5.Option as Optional
import common.RetryHandler
import common.StateHolder
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.AddProductResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import app.rx.applySchedulers
import app.mapping.presentValues
import app.rx.subscribeOnIo

/**
 * Repository for the shopping cart.
 */
class AuthenticatedRepo(
    val api: CartService,
    val cartPrefs: PreferenceStore,
    val dbStore: RetryHandler,
    val authStore: SchedulerProvider,
    val tokenProvider: TokenProvider
) {

    companion object {
        /**
         * @param token The user's authentication token (empty if not logged in).
         * @return "current" if user is logged in, "anonymous" if user is not logged in.
         */
        @JvmStatic
        fun sessionLabel(token: String): String {
            // A non-empty token selects "current"; an empty token, as sent when logged out, gives
            // "anonymous".
            return if (token.isNotEmpty()) "current" else "anonymous"
        }
    }

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val outOfStockItems = BehaviorRelay.create<List<OutOfStockProduct>>() // Relay to emit out-of-stock items
    val cartState = BehaviorRelay.createDefault<Optional<Cart>>(Optional.None) // Initial state for cart
    val loadingState = StateHolder<Boolean?>(null)
    val loadingStateFlow = StateHolder<Optional<Boolean>>(Optional.None)
    val cartLoadingState = StateHolder<Boolean?>(null)

    /**
     * presentValues drops the initial Optional.None, so subscribers get nothing until a real cart is
     * published. hide() keeps callers from casting back to the relay.
     */
    val cartStream: Observable<Cart> = cartState.presentValues().hide()
    val loadingStream = loadingState.observable
    val loadingFlow = loadingStateFlow.observable

    /**
     * Emits only after both the cart and the token streams have emitted once, then again whenever
     * either one changes.
     */
    val combinedCartState = Observable.combineLatest(
        cartStream,
        tokenProvider.tokenUpdates(),
        CartTokenCombiner
    ).map(CartTokenMapper)

    /**
     * startWith(0) gives subscribers a count before any cart loads. After that, each published
     * cart maps to its totalItemCount.
     */
    val cartItemCount: Observable<Int> = cartStream
        .map(CartItemsSelector)
        .startWith(0)

    /**
     * New subscribers receive an empty list first, then the latest relayed list.
     */
    val outOfStockStream: Observable<List<OutOfStockProduct>> = outOfStockItems
        .hide() // Hide the relay to prevent external emissions
        .startWith(emptyList<OutOfStockProduct>())

    /**
     * Gets the current cart ID from SharedPreferences or returns empty string.
     * @return The current cart ID or empty string if not found.
     */
    fun getCurrentCartId(): String = cartPrefs.sharedPreferences.getString("currentCartId", null) ?: ""

    /**
     * Saves the current cart ID to the cart preferences.
     * @param cartId The cart ID to save.
     */
    fun saveCartId(cartId: String) {
        cartPrefs.putString(PreferenceKey.CURRENT_CART_ID, cartId)
    }

    /**
     * Resolves which cart the request addresses based on authentication token presence.
     * @param token The user's authentication token (empty if not logged in).
     * @return "current" if user is logged in, otherwise the stored cart ID.
     */
    fun resolveCartId(token: String): String {
        // A logged-in user always addresses "current". A guest falls back to the saved cart id,
        // which is "" when none is stored.
        return if (token.isNotEmpty()) "current" else getCurrentCartId()
    }

    /**
     * Merges an old cart with a guest cart and publishes the updated cart.
     */
    fun mergeCarts(oldCartId: String, toMergeCartGuid: String): Single<Optional<Cart>> {
        // Errors are mapped before conversion to Optional. CartUpdateHandler then publishes only a
        // non-empty cart.
        return mapCartErrors(
            k_2.A(
                tokenProvider.getToken("").flatMap(MergeCartsLambda(this, oldCartId, toMergeCartGuid)),
                authStore
            ).subscribeOnIo()
        )
            .map(CartResponseMapper)
            .doOnSuccess(CartUpdateHandler(this))
    }

    /**
     * Adds an item to the cart by product code and quantity.
     * @param productCode The product code to add to the cart.
     * @param quantity The quantity to add.
     * @param cartPageFlag If true, the request runs through [authStore].
     */
    fun addToCart(productCode: String, quantity: Int, cartPageFlag: Boolean): Single<ApiResponse<AddProductResponse, CartErrorResponse>> {
        val request = tokenProvider.getToken("").flatMap(ProductQueryMapper(this, productCode, quantity))
        // Errors are mapped before scheduling and retry, so the retry handler sees mapped errors.
        // Each retry resubscribes upstream, including the token request.
        return mapCartErrors(if (cartPageFlag) k_2.A(request, authStore) else request)
            .applySchedulers()
            .retryWhen(ResultForwarder(this))
    }

    /**
     * Updates the quantity of a cart item by code.
     * @param productCode The product code to update.
     * @param quantity The new quantity in the cart.
     * @param cartPageFlag If true, the request runs through [authStore].
     */
    fun updateCartItem(productCode: String, quantity: Int, cartPageFlag: Boolean): Single<Optional<Cart>> {
        val request = tokenProvider.getToken("").flatMap(ProductCodeMapper(this, productCode, quantity))
        // Errors left after retries become Optional.None, so the returned Single never fails.
        return (if (cartPageFlag) k_2.A(request, authStore) else request)
            .applySchedulers()
            .retryWhen(ResultForwarder(this))
            .onErrorReturn { Optional.None }
    }

    /**
     * Loads the cart and publishes its state; the request always runs through [authStore].
     */
    fun fetchCartState(cartPageFlag: Boolean): Single<Optional<Cart>> =
        updateCartState(tokenProvider.getToken("").flatMap(TokenCacheLambda(this, cartPageFlag)), true)

    /**
     * withMutationId is passed as subjectUpdated, so the default of true routes the request
     * through authStore.
     */
    fun fetchCart(cartPageFlag: Boolean = true, withMutationId: Boolean = true): Single<Optional<Cart>> {
        return updateCartState(
            tokenProvider.getToken("").flatMap(TokenSearchMapper(this, cartPageFlag)),
            withMutationId
        )
    }

    /**
     * Redeems loyalty points for the cart.
     */
    fun redeemPoints(request: RedeemPCOPointsRequest) =
        tokenProvider.getToken("").flatMap(RedeemPointsMapper(this, request))

    /**
     * Passes each cart response through [AccountDeletedErrorHandler].
     */
    fun <T> mapCartErrors(value: Single<ApiResponse<T, CartErrorResponse>>): Single<ApiResponse<T, CartErrorResponse>> =
        value.flatMap(AccountDeletedErrorHandler(this))

    /**
     * Common success handler for cart update operations.
     * @param subjectUpdated If true, the request runs through [authStore].
     */
    fun updateCartState(value: Single<ApiResponse<CartResponse, CartErrorResponse>>, subjectUpdated: Boolean): Single<Optional<Cart>> =
        mapCartErrors(if (subjectUpdated) k_2.A(value, authStore) else value)
            .applySchedulers()
            .map(CartResponseMapper)
            .doOnSuccess(CartUpdateHandler(this))
            .retryWhen(ResultForwarder(this))
            .onErrorReturn { Optional.None }
}
