package app.productlist

import androidx.lifecycle.LiveData
import app.account.session.*
import app.interop.createUnsafeLazy
import app.actions.EmptyAction
import app.beauty.AccountDetailsResponse
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.functions.LifecycleViewModel
import app.preferences.PreferenceStore
import app.session.SessionManager2
import app.shop.ShopRepository
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import io.reactivex.Maybe
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Order confirmation screen state: input relays and fields feed lazily built actions, effects and
 * shared state.
 */
class OrderConfirmationViewModel(
        val userSession: SessionManager2,
        val cartStore: ShopRepository,
        val analytics: PreferenceStore,
        val stringResolver: (Int) -> String,
        val orderRepository: RepositoryObservables,
        override val coroutineContext: CoroutineContext = Dispatchers.Default,
        val paymentRepository: SduiCache
) : LifecycleViewModel() {

    /**
     * Must stay lazy: the relays and fields passed here are declared further down, so building
     * eagerly would read them before they are initialized.
     */
    val actions
            by createUnsafeLazy {
                // Arguments bind by position: errorMessages becomes onViewMyOrderClicked,
                // loadingEvents onContinueShoppingClicked, and so on. Keep this order in step with
                // the constructor.
                OrderConfirmationActions(
                        errorMessages,
                        loadingEvents,
                        dismissEvents,
                        orderGuid,
                        snackbarMessages,
                        isGooglePayOrder,
                        cartIdState,
                        optimumPointsState
                )
            }

    /**
     * Lazy so the factory receives this view model only after construction has finished.
     */
    val effects
            by createUnsafeLazy(OrderConfirmationEffectsFactory(this))

    /**
     * Kept outside OrderConfirmationActions; it is not passed to the actions.
     */
    val navigationEvents = EventRelay<EmptyAction>()

    val errorMessages = EventRelay<Unit>()
    val loadingEvents = EventRelay<Unit>()
    val dismissEvents = EventRelay<Unit>()

    val orderGuid = EventRelay<String>()

    val snackbarMessages = EventRelay<String>()

    val isGooglePayOrder = MutableInputField<Boolean>(null)

    val cartIdState = MutableInputField<String>(null)

    /**
     * The inner Option lets an empty points value be set, separate from the initial null.
     */
    val optimumPointsState = MutableInputField<Option<String>>(null)

    val sharedState
            by createUnsafeLazy(SharedStateFactory)

    /**
     * Input sources the screen pushes events into; each field is filled by position.
     */
    class OrderConfirmationActions(
            val onViewMyOrderClicked: EventSource<Unit>,
            val onContinueShoppingClicked: EventSource<Unit>,
            val onPhoneNumberClicked: EventSource<Unit>,
            val getOrderConfirmationAnalytics: EventSource<String>,
            val orderConfirmationGuid: EventSource<String>,
            val isGooglePayOrder: EventSource<Boolean>,
            val cartId: EventSource<String>,
            val totalOptimumPoints: EventSource<Option<String>>
    )

    /**
     * couponResults is a Maybe, so it emits at most once. The banner is LiveData rather than an
     * Observable.
     */
    class OrderConfirmationEffects(
            val navigateToShop: Observable<Unit>,
            val navigateToOrderHistory: Observable<Unit>,
            val showCallHelpDialog: Observable<Unit>,
            val cartUpdates: Observable<String>,
            val addressUpdates: Observable<String>,
            val paymentErrors: Observable<Pair<AccountDetailsResponse, String>>,
            val couponResults: Maybe<Unit>,
            val loyaltyUpdates: Observable<String>,
            val contentfulAnalytics: Observable<EmptyAction>,
            val displayPCHealthBannerSdui: LiveData<List<UiComponent<UiComponentData>>>
    )

}
