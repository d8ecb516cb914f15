/*
 * Gateway from the shop screens to the shop, profile and loyalty services. Most calls first get
 * the session token from dataSource, with an empty-string fallback. They then flatMap into a
 * service call and map ApiResponse values into app models or Result, many with the shared
 * schedulers applied. The current store is read from shared preferences as JSON and seeds
 * storeSubject. Helper classes that receive this repository reach its shared state through its
 * public fields.
 */
package app.shop

import app.rx.applySchedulers
import api.AddressRepository
import api.CartFetchLambda
import api.LoyaltyService
import api.ProfileRepo
import api.ReviewApi
import api.ReviewQueryApi
import app.account.session.ErrorMapper
import app.beauty.AccountDetailsResponse
import app.beauty.OrderHistory
import app.common.AppHelpers
import app.crash.CrashData
import app.di5.Option
import app.environment.AppEnvironment
import app.mapping.handleSingleErrors
import app.mapping.logSingleErrors
import app.mapping.toOptional
import app.model.Result
import app.network.ApiResponse
import app.preferences.PreferenceStore
import app.session.SessionManager
import app.state.StateHolder
import app.useragent.UserAgentProvider
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import common.RetryHandler
import com.allelin.shoppersdrugmart.shop.model.network.OrderHistoryDetailsResponse
import io.reactivex.Observable
import io.reactivex.Single
import com.allelin.shoppersdrugmart.app.network.models.EmptyRequest
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShopRepository(
    val shopService: AddressRepository,
    val profileService: ProfileRepo,
    val loyaltyService: LoyaltyService,
    val orderMapper: RetryHandler,
    val deviceInfo: UserAgentProvider,
    val scheduler: SchedulerProvider,
    val dataSource: SessionManager,
    val storeService: ReviewQueryApi,
    val configService: ReviewApi,
    val onStoreChanged: (CrashData) -> Unit,
    val preferenceStore: PreferenceStore,
    appEnvironment: AppEnvironment,
    val tracker: StateHolder
) {

    /**
     * getCurrentStore reads preferenceStore here, which works because constructor properties are
     * assigned before this initializer runs.
     */
    val storeSubject = BehaviorSubject.createDefault(getCurrentStore())
    /**
     * Starts as Option.None, so subscribers see an empty history until one is pushed.
     */
    val orderHistorySubject = BehaviorSubject.createDefault<Option<OrderHistory>>(Option.None)

    /**
     * Insertion-ordered map, cleared when the favourite count finds no session.
     */
    val storeCache: MutableMap<String, Any?> = linkedMapOf()

    fun addToCart(productCode: String, isFavourite: Boolean) =
        dataSource.fetchTokenOrFallback("").flatMap(
            FavouriteToggleHandler(this, productCode, isFavourite)
        )

    /**
     * Hands the shop a new sign-in's id token, which links the user's PC Optimum membership; true
     * when the shop took it.
     */
    fun getTokenV2(accessToken: String, idToken: String): Single<Boolean> =
        shopService.api.synchronizePcoMembershipWithIdToken("Bearer $accessToken", idToken, "current", EmptyRequest())
            .map { it is ApiResponse.Success<*> }

    fun placeOrder(
        cartId: String,
        lastName: String?,
        keepMeUpToDate: Boolean,
        pickupInStore: Boolean
    ): io.reactivex.Single<*> {
        // This same Single is both mapped and handed to PlaceOrderResultMapper, together with the
        // user agent and onStoreChanged.
        val orderSingle = dataSource.fetchTokenOrFallback("").flatMap(
            PlaceOrderSender(this, pickupInStore, cartId, lastName, keepMeUpToDate)
        ).applySchedulers(scheduler).logSingleErrors()
        // The format string takes two values: error code first, then error message.
        return orderSingle.map(
            PlaceOrderResultMapper(
                orderSingle,
                "PlaceOrderAPI: ErrorCode: %s ErrorMessage: %s",
                deviceInfo.getUserAgent(),
                onStoreChanged
            )
        )
    }

    /**
     * Builds a push consent request from the token, sends it, and maps the response with
     * ActionResponseMapper.
     */
    fun getDefaultStore() =
        dataSource.fetchTokenOrFallback("")
            .map(PushConsentRequestBuilder)
            .flatMap(PushConsentSender(this))
            .applySchedulers(scheduler)
            .logSingleErrors()
            .map(ActionResponseMapper())

    /**
     * Fetches order details for code. A non-success response becomes Option.None, errors are
     * retried through orderMapper, and an error that outlasts the retries also yields Option.None.
     */
    fun redeemCode(code: String): Observable<Option<AccountDetailsResponse>> =
        (dataSource.fetchTokenOrFallback("").flatMap { authToken ->
                shopService.api.getOrderDetails(authToken, "current", code)
            }
                .applySchedulers(scheduler)
                .handleSingleErrors()
                .map(OrderHistoryDetailsMapper)
                .retryWhen { orderMapper.handleErrors(it) }).onErrorReturn { Option.None }
        .toObservable()

    object OrderHistoryDetailsMapper :
        (Any?) -> Option<AccountDetailsResponse> {
        // Only a Success carries data, which is cast to OrderHistoryDetailsResponse before
        // conversion.
        override fun invoke(it: Any?): Option<AccountDetailsResponse> {
            return if (it is ApiResponse.Success<*>) {
                (it.data as OrderHistoryDetailsResponse).toAppModel().toOptional()
            } else {
                Option.None
            }
        }
    }

    /**
     * Fetches one page, wraps it in OrderHistoryMapper, and lets OrderHistoryTransformer check the
     * session. Retries go through ResponseProcessor, and AppHelpers supplies the value for a final
     * error.
     */
    fun getOrderHistory(pageNumber: Int) =
        (dataSource.fetchTokenOrFallback("").flatMap(
                PagedRequestCall(this, pageNumber)
            ).applySchedulers(scheduler)
                .handleSingleErrors()
                .map { OrderHistoryMapper(it as ApiResponse<Any, Any>) }
                .flatMap(OrderHistoryTransformer(this))
                .retryWhen(ResponseProcessor(this))).onErrorReturn(
            AppHelpers()
        ).toObservable()

    /**
     * An empty token emits 0 and clears storeCache in a coroutine that is not awaited. Otherwise
     * CartFetchLambda runs with 0 and 20, the result is counted by ProductCountMapper, and errors
     * go to ErrorFavouriteCountHandler.
     */
    fun getFavouriteCount(): Observable<Int> {
        return dataSource.fetchTokenOrFallback("").toObservable()
            .flatMap { authToken: String ->
                if (authToken.isEmpty()) {
                    // No session: reset locally held state and report an empty count
                    GlobalScope.launch {
                        storeCache.clear()
                    }
                    Observable.just(0)
                } else {
                    (loyaltyService.dataSource.fetchTokenOrFallback("")
                            .flatMap(CartFetchLambda(loyaltyService, 0, 20, null, null))
                            .map(ProductCountMapper(this))
                            .toObservable()).onErrorReturn(
                        ErrorFavouriteCountHandler(this)
                    )
                }
            }
    }

    /**
     * Every store emission, starting with the one loaded from preferences, passes through
     * RefreshHandler.
     */
    fun observeCurrentStore() =
        storeSubject.map(RefreshHandler(this))

    /**
     * Unlike most calls here, this one sends no session token.
     */
    fun getTrendingProducts(id: String) =
        shopService.api.getSubCategories(
            id, "beautyProductCatalog", "trending", 0, 20, "DEFAULT"
        ).applySchedulers(scheduler).logSingleErrors().map(BeautySubCategoriesResponseMapper())

    /**
     * Parses the JSON saved under MY_STORE with Gson. When nothing is saved, the result is
     * MyStore(0, "").
     */
    fun getCurrentStore() =
        preferenceStore.sharedPreferences.getString(MY_STORE, null)
            ?.let { json ->
                com.google.gson.Gson().fromJson(json, MyStore::class.java)
            } ?: run {
            MyStore(0, "")
        }

    data class MyStore(val storeId: Int, val storeName: String)

    /**
     * ResponseToResult builds each Result, and retries go through orderMapper. An error that
     * remains is turned into a Result by ErrorMapper(1).
     */
    fun cancelOrder(orderId: String): Observable<Result<Unit>> =
        (dataSource.fetchTokenOrFallback("").flatMap {
                shopService.api.cancelOrder(it, orderId)
            }.applySchedulers(scheduler).map(ResponseToResult()).retryWhen { orderMapper.handleErrors(it) }).onErrorReturn {
            @Suppress("UNCHECKED_CAST")
            ErrorMapper(1).apply(it) as Result<Unit>
        }.toObservable()

    /**
     * Success maps to Success(Unit), and both error kinds keep their throwable. Any other response
     * becomes a Failure with IllegalStateException.
     */
    class ResponseToResult : (ApiResponse<*, *>) -> Result<Unit> {
        override fun invoke(it: ApiResponse<*, *>): Result<Unit> {
            return when (it) {
                is ApiResponse.Success<*> -> Result.Success(Unit)
                is ApiResponse.ApiError -> Result.Failure(it.exception)
                is ApiResponse.Error -> Result.Failure(it.error)
                else -> Result.Failure(IllegalStateException("Unexpected error"))
            }
        }
    }

    companion object {
        /**
         * Preference key that getCurrentStore reads.
         */
        private const val MY_STORE = "myCurrentStore"
    }
}
