/*
 * Holds a shop department screen's state: its id and name, repositories, and an error callback
 * passed in. isReady comes from the address service's CDP status. Relays collect search and button
 * clicks, and providers given this view model lazily assemble the click sources and the
 * DepartmentStreams bundle. A companion helper looks up a navigation entry by id.
 */
package app.productlist

import androidx.lifecycle.LiveData
import app.account.session.AddressService
import app.actions.EmptyAction
import app.beauty.ShopDepartment
import app.crash.CrashData
import app.functions.LifecycleViewModel
import app.productlist.model.ComparableItem
import app.di5.EventRelay
import app.di5.EventSource
import app.shop.ShopRepository
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import io.reactivex.Observable

/**
 * department view model
 */
class DepartmentViewModel(val shopRepository: ShopRepository,
                          addressService: AddressService,
                          val departmentId: String,
                          val departmentName: String,
                          val errorHandler: (CrashData) -> Unit,
                          val cartRepository: RepositoryObservables,
                          val profileRepository: SduiCache) : LifecycleViewModel() {

    /**
     * Emits after the colleague discount status loads, mapped through CdpEligibilityMapper.
     */
    val isReady: Observable<Boolean> =
            addressService.fetchCdpStatus().map(CdpEligibilityMapper)
                    .toObservable()

    /**
     * The provider runs on first read of this property, not during construction.
     */
    val searchClickEvents by lazy(SearchClickEventsProvider(this))

    val departmentStreams by lazy(DepartmentStreamsProvider(this))

    /**
     * Feeds SearchClickEvents.searchClicked.
     */
    val searchClicks = EventRelay<Unit>()

    /**
     * Feeds SearchClickEvents.buttonClicked with a String per click.
     */
    val buttonClicks = EventRelay<String>()

    val contentfulAdBanner = EventRelay<EmptyAction>()

    val genericAdBannerData by lazy(GenericAdBannerDataProvider)

    /**
     * Re-exposes the two relays under their EventSource type, so holders of this object see only
     * that interface.
     */
    class SearchClickEvents(
            searchClicked: EventRelay<Unit>,
            buttonClicked: EventRelay<String>
    ) {
        val searchClicked: EventSource<Unit> = searchClicked
        val buttonClicked: EventSource<String> = buttonClicked
    }

    /**
     * the streams that accompany this view model
     */
    class DepartmentStreams(
            val navigation: Observable<ShopDepartment>,
            val categories: Observable<List<ComparableItem>>,
            val navigateToSearch: Observable<Unit>,
            val productListInput: Observable<ProductListPageInputData>,
            val subCategoryItems: Observable<Pair<List<SubCategoryItem>, ShopDepartment>>,
            val contentfulAnalytics: Observable<EmptyAction>,
            val pageState: Observable<Unit>,
            val isLoading: Observable<Boolean>,
            val genericAdBannerDataSdui: LiveData<List<UiComponent<UiComponentData>>>
    )

    companion object {
        /**
         * searches the navigation tree depth first for the entry with the given id
         */
        @JvmStatic
        fun findNavigation(id: String, items: List<NavigationAppResponse>): NavigationAppResponse? {
            // Each item is checked before its children. For example, in [A with child B, C], a
            // search for B checks A, then finds B before reaching C. An empty list returns null.
            for (item in items) {
                if (item.id == id) {
                    return item
                }
                // A null from a child subtree moves on to the next sibling; recursion goes as deep
                // as the tree.
                val match = findNavigation(id, item.child) ?: continue
                return match
            }
            return null
        }
    }
}
