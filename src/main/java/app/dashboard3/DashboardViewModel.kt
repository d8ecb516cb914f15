/*
 * Holds the dashboard screen's input relays and exposes them through three holders, each built on
 * first read. ActionsFactory wraps the relays into DashboardActions and starts the cache reset
 * monitor. DashboardEventsFactory builds DashboardEvents, and DashboardOutputsFactory builds
 * DashboardOutputs. Each factory gets this view model and reads its fields. The lazies are created
 * before the relays are initialized, so reading any holder during construction, before the relay
 * fields below are set, would see them uninitialized.
 */
package app.dashboard3

import app.account.session.AddressService
import app.account.session.PointsRepository
import app.actions.EmptyAction
import app.beauty.BeautyCategory
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.dashboard.DashboardItem
import app.functions.LifecycleViewModel
import app.preferences.PreferenceStore
import app.recommendations.ProductRecommendations
import app.session.SessionManager
import app.shop.ShopRepository
import app.tracking.TrackingActions
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBrand
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel for the dashboard screen.
 */

class DashboardViewModel(
    val shopRepository: SessionManager,
    val sessionManager2: PointsRepository,
    val analyticsTracker: ActionResolver,
    val positionToIdMapper: Function1<Int, String>,
    val cacheManager: ProductRecommendations,
    val pushNotificationService: PushNotificationService,
    val permissionManager: PreferenceStore,
    val featureFlags: ShopRepository,
    val beautyRepository: RepositoryObservables,
    val cacheRepository: SduiCache,
    val preferenceStore: AddressService,
    val appRepository: AppRepository
) : LifecycleViewModel() {

    /**
     * Passing the factory as the initializer means ActionsFactory.invoke runs at most once.
     * Kotlin's default lazy mode synchronizes that first call, so the reset monitor is not
     * launched twice.
     */
    private val actionsLazy = lazy(ActionsFactory(this))
    /**
     * Same pattern: DashboardEventsFactory runs once, when events is first read.
     */
    private val eventsLazy = lazy(DashboardEventsFactory(this))

    /**
     * The first read of actions also starts collecting cache resets.
     */
    val actions: DashboardActions by actionsLazy

    /**
     * Delegates to eventsLazy, so nothing is built until a screen reads events.
     */
    val events: DashboardEvents by eventsLazy

    /**
     * These relays are the screen's inputs. ActionsFactory hands them to DashboardActions, whose
     * fields are typed as EventSource, so the screen sees them only through that type.
     */
    val allBrandsClick = EventRelay<Unit>()
    val brandClick = EventRelay<BeautyBrand>()
    val categoryClick = EventRelay<BeautyCategory>()
    val departmentClick = EventRelay<String>()
    val salesClick = EventRelay<Unit>()
    val beautyHomeClick = EventRelay<Unit>()
    val favouritesClick = EventRelay<Unit>()
    val searchClick = EventRelay<Unit>()
    val seeMoreClick = EventRelay<Unit>()

    // Dashboard stuff
    val flyerClick = EventRelay<Unit>()
    val pcoOffersClick = EventRelay<Unit>()
    val scanYourCardClick = EventRelay<Unit>()
    val pushNotificationDialogAction = EventRelay<Boolean>()
    val permissionDialogAction = EventRelay<Boolean>()
    val refreshAction = EventRelay<Unit>()
    /**
     * Passed as onOpenPCIDLogin, a constructor parameter that DashboardActions does not keep as a
     * property.
     */
    val openPcidLoginAction = EventRelay<Unit>()
    val pageNavigation = EventRelay<EmptyAction>()
    val selectedIndex = EventRelay<Int>()
    /**
     * Created with null and handed to DashboardActions as shouldShowBanner.
     */
    val bannerVisible = MutableInputField<Boolean>(null)
    val hideAlert = EventRelay<Unit>()
    /**
     * CacheResetMonitor sends Unit here for every reset from cacheRepository, starting once
     * actions has been read.
     */
    val cacheResetEvent = EventRelay<Unit>()
    /**
     * The last argument to DashboardActions; its position must match the constructor's final
     * parameter.
     */
    val footerClick = EventRelay<Unit>()

    /** Built once, on the first read of outputs. */
    val outputs: DashboardOutputs by lazy(DashboardOutputsFactory(this))

    /** The home tab's card messages, page analytics and shop-down navigation. */
    class DashboardOutputs(
        val timerExpiredEvents: Observable<Unit>,
        val addCardErrors: Observable<Unit>,
        val cardMessages: Observable<Unit>,
        val analyticsEvents: Observable<EmptyAction>,
        val shopDownNavigation: Observable<Unit>,
    )

    /**
     * Actions catalog for taking actions in the dashboard screen.
     */
    class DashboardActions(
        val onBeautyAllBrandsClick: EventSource<Unit>,
        val onBeautyBrandClick: EventSource<BeautyBrand>,
        val onBeautyCategoryClick: EventSource<BeautyCategory>,
        val onDepartmentClick: EventSource<String>,
        val onBeautyFavouritesClick: EventSource<Unit>,
        val onBeautySalesClick: EventSource<Unit>,
        val onBeautySearchClick: EventSource<Unit>,
        val onBeautySeeMoreClick: EventSource<Unit>,
        val onFlyerClick: EventSource<Unit>,
        val onPcoOffersClick: EventSource<Unit>,
        val scanYourCardClicked: EventSource<Unit>,
        val onPushNotificationDialogAction: EventSource<Boolean>,
        val onPermissionDialogAction: EventSource<Boolean>,
        val onRefresh: EventSource<Unit>,
        onOpenPCIDLogin: EventSource<Unit>,
        val shouldShowBanner: EventSource<Boolean>,
        val hideAlert: EventSource<Unit>,
        val footerClick: EventSource<Unit>
    )

    /**
     * Streams of events observed by the dashboard screen.
     */
    class DashboardEvents(
        val dashboardItems: Observable<List<DashboardItem>>,
        val subCategories: Observable<List<SubCategoryItem>>,
        val productListInput: Observable<ProductListPageInputData>,
        val webViewData: Observable<WebViewData>,
        val loadingState: Observable<Unit>,
        val errorState: Observable<Unit>,
        val navigateToBeautySearch: Observable<Unit>,
        val navigateToShop: Observable<Unit>,
        val navigateToDepartment: Observable<String>,
        val cartState: Observable<String>,
        val refreshState: Observable<Unit>,
        val loginState: Observable<Boolean>,
        val surveyState: Observable<Unit>,
        val dialogState: Observable<Unit>,
        val snackbarState: Observable<Unit>,
        val navigateToPCIDLogin: Observable<Unit>,
        val contentfulAnalytics: Observable<EmptyAction>,
        val actionState: Observable<Pair<TrackingActions, ProductListPageInputData>>,
        giftCardsEnabled: Observable<Boolean>,
        val navigateToGiftCards: Observable<Unit>,
        val navigateToSurvey: Observable<Unit>,
        val permissionState: Observable<Unit>,
        val pushState: Observable<Boolean>,
        val deepLinks: Observable<String>,
        val offersListingNavigation: Observable<Unit>,
        val onboardingPrompts: Observable<Boolean>,
        val notificationPermissionRequests: Observable<Boolean>,
        val privacyBannerNavigation: Observable<Unit>,
    )

}
