/*
 * Holds the state of the shop home screen. It exposes a CDP eligibility stream, SDUI banner,
 * navigation and alert data, and event relays for search and screen analytics. Most derived values
 * are delegated to createUnsafeLazy with a provider object. Several providers receive this view
 * model, so they read its constructor values, relays and subject. The view reaches everything
 * through the inputs and outputs bundles.
 */
package app.productlist

import app.tracking.TrackingState
import app.actions.EmptyAction
import androidx.lifecycle.LiveData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.crash.CrashData
import app.interop.createUnsafeLazy
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import app.account.session.AddressService
import app.functions.LifecycleViewModel
import kotlin.coroutines.CoroutineContext

class ShopHomeViewModel(
    addressService: AddressService,
    val inputHandler: (CrashData) -> Unit,
    deeplinkAnalyticsData: Option<DeeplinkAnalyticsData>,
    val productRepository: RepositoryObservables,
    val accountRepository: SduiCache
) :
    LifecycleViewModel() {
    /**
     * Events the view sends in: a search selection, a request for screen analytics, and a callback
     * for when the SDUI alert is closed.
     */
    data class Inputs(val selectSearch: EventSource<Unit>, val getScreenAnalytics: EventSource<Unit>, val onSduiAlertCloseClick: () -> Unit)

    /**
     * Streams and LiveData the view observes. They carry navigation, analytics, shop-down and
     * eligibility signals, plus the component lists for the SDUI banner, navigation and alert
     * areas.
     */
    data class Outputs(
        val navigateToSearch: Observable<Unit>,
        val screenAnalytics: Observable<TrackingState>,
        val contentfulAnalytics: Observable<EmptyAction>,
        val showShopDown: Observable<Unit>,
        val cdpEligible: Observable<Boolean>,
        val sduiAdBannerData: LiveData<List<UiComponent<UiComponentData>>>,
        val sduiNavigationData: LiveData<List<UiComponent<UiComponentData>>>,
        val sduiAlertData: LiveData<List<UiComponent<UiComponentData>>>
    )

    /**
     * Built eagerly at construction. It maps the address service's CDP status through
     * CdpEligibilityMapper and converts the result to an Observable.
     */
    val cdpEligible: Observable<Boolean> = addressService.fetchCdpStatus().map(CdpEligibilityMapper).toObservable()

    /**
     * The SDUI providers get this view model, so they can read its repositories when the value is
     * first built.
     */
    val sduiAdBannerData by createUnsafeLazy(SduiAdBannerDataProvider(this))
    val sduiNavigationData by createUnsafeLazy(SduiNavigationDataProvider(this))

    /**
     * These relays are the sources the inputs bundle and the providers connect, for analytics
     * events, search taps and analytics requests.
     */
    val screenAnalytics = EventRelay<EmptyAction>()
    val selectSearch = EventRelay<Unit>()
    val getScreenAnalytics = EventRelay<Unit>()

    /**
     * Seeded with the constructor's deeplink option. A new subscriber receives the latest value at
     * once, then any later ones.
     */
    val deeplinkAnalyticsSubject: BehaviorSubject<Option<DeeplinkAnalyticsData>> =
        BehaviorSubject.createDefault(deeplinkAnalyticsData)

    /**
     * These providers are shared objects that take no view model argument.
     */
    val shopDownState by createUnsafeLazy(ShopDownStateProvider)
    val navigateToSearchState by createUnsafeLazy(NavigateToSearchStateProvider)
    val sduiAlertState by createUnsafeLazy(SduiAlertStateProvider)
    /**
     * Created eagerly with this view model, unlike the lazily delegated values around it.
     */
    val sduiAlertCloseHandler = ScopeLauncher(this)

    /**
     * The inputs and outputs bundles are assembled by factories that read this view model's relays
     * and derived values.
     */
    val inputs by createUnsafeLazy(ResultStateFactory(this))
    val outputs by createUnsafeLazy(ViewStateBuilder(this))

}
