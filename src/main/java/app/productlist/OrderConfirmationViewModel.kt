/*
 * Holds the order confirmation screen's inputs and outputs. Relays and input fields are plain
 * properties. actions bundles them lazily into OrderConfirmationActions, while effects and
 * sharedState come from suppliers that are given this view model. Because the delegates are lazy,
 * actions reads the relay fields only on first access, after construction has set them, even
 * though it is declared above them.
 */
package app.productlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import app.session.SessionManager
import app.shop.ShopRepository
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import io.reactivex.Maybe
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class OrderConfirmationViewModel(
        val userSession: SessionManager,
        val cartStore: ShopRepository,
        val preferences: PreferenceStore,
        val stringResolver: (Int) -> String,
        val orderRepository: RepositoryObservables,
        val paymentRepository: SduiCache,
        val dispatcher: CoroutineContext = Dispatchers.Default
) : LifecycleViewModel(coroutineContext = dispatcher) {

    /**
     * Arguments are positional. errorMessages, loadingEvents and dismissEvents feed the three
     * click sources, orderGuid feeds orderNumber and snackbarMessages feeds orderGuid, so
     * reordering here changes what the screen receives.
     */
    val actions
            by createUnsafeLazy {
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
     * Built once, on first access, by ViewModelStateSupplier, which is given this view model and
     * cast to a supplier of OrderConfirmationEffects.
     */
    val effects
            by createUnsafeLazy(ViewModelStateSupplier(this) as () -> OrderConfirmationEffects)

    val navigationEvents = EventRelay<EmptyAction>()

    /**
     * These Unit relays carry only the fact that an event happened.
     */
    val errorMessages = EventRelay<Unit>()
    val loadingEvents = EventRelay<Unit>()
    val dismissEvents = EventRelay<Unit>()

    /**
     * Handed to actions as its orderNumber source.
     */
    val orderGuid = EventRelay<String>()

    /**
     * Handed to actions as its orderGuid source.
     */
    val snackbarMessages = EventRelay<String>()

    /**
     * Constructed with null and handed to actions as the isGooglePayOrder source.
     */
    val isGooglePayOrder = MutableInputField<Boolean>(null)

    val cartIdState = MutableInputField<String>(null)

    /**
     * Holds an Option of String and becomes totalOptimumPoints in actions.
     */
    val optimumPointsState = MutableInputField<Option<String>>(null)

    /**
     * Built lazily by StateSnapshotProvider from this view model.
     */
    val sharedState
            by createUnsafeLazy(StateSnapshotProvider(this))

    /** The health banner's components, filled from the shop page by updateAdBanner. */
    val bannerLazy = lazy { MutableLiveData<List<UiComponent<UiComponentData>>>() }

    /** The screen's page context is built on this view model's message queue. */
    val pageContextData get() = messageQueue

    /**
     * Delegates to the injected stringResolver; nothing is cached here.
     */
    fun getString(id: Int): String = stringResolver(id)

    /**
     * Input sources the screen binds to, filled from the view model's relays and fields in
     * constructor order.
     */
    class OrderConfirmationActions(
            val viewMyOrderClicks: EventSource<Unit>,
            val continueShoppingClicks: EventSource<Unit>,
            val customerServiceClicks: EventSource<Unit>,
            val orderNumber: EventSource<String>,
            val orderGuid: EventSource<String>,
            val isGooglePayOrder: EventSource<Boolean>,
            val cartId: EventSource<String>,
            val totalOptimumPoints: EventSource<Option<String>>
    )

    /**
     * Outputs the screen observes: Rx streams, a Maybe that emits at most one activity action, and
     * LiveData with the UI components.
     */
    class OrderConfirmationEffects(
            val totals: Observable<Unit>,
            val navigation: Observable<Unit>,
            val callDialog: Observable<Unit>,
            val emailConfirmation: Observable<String?>,
            val points: Observable<String>,
            val analytics: Observable<Pair<AccountDetailsResponse, String>>,
            val activityAction: Maybe<Unit>,
            val text: Observable<String>,
            val events: Observable<EmptyAction>,
            val content: LiveData<List<UiComponent<UiComponentData>>>
    )

}
