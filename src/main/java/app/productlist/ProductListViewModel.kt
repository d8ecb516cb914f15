/*
 * Backs a product list page: it exposes event relays for screen state and user events, and lazily
 * builds a page-state provider and a page setup that both receive this instance. It fetches ad
 * units and brand groups by running coroutine steps through rxSingle on a background dispatcher
 * and turning the results into observables. Helpers derive ad row positions from ad units stored
 * under keys 1 and 2, build IAB banner requests, compare product lists by the ids of their paired
 * products, and match sponsored creatives against placement flags.
 */
package app.productlist

import app.account.session.AddressService
import app.account.session.PointsRepository
import app.beauty.ProductItem
import app.bridge.TrackingBridge
import app.checkout.flow.ViewStore
import app.content.ContentfulAdUnit
import app.content.RestrictionInput
import app.di5.EventRelay
import app.di5.MutableInputField
import app.functions.LifecycleViewModel
import app.holder.AdRequestFactory
import app.productlist.model.CategoryProductCardItem
import app.productlist.model.DualItemProduct
import app.productlist.model.FilterSortBarItem
import app.productlist.model.ItemBase
import app.productlist.model.ListControlType
import app.session.SessionRepository
import app.shop.ShopRepository
import app.interop.createUnsafeLazy
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.allelin.sdui.sdk.uicomponent.data.IabBannerConfigData
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.NextGenAdsRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import experimentation.FeatureFlagClient
import kotlinx.coroutines.rx2.rxSingle
import kotlin.jvm.internal.k_2
import no.AdUseCase
import no.BrandGroupUseCase
import no.CarouselUseCase
import no.DisclaimerUseCase
import kotlinx.coroutines.Dispatchers

class ProductListViewModel(
    inputData: ProductListPageInputData,
    shopRepository: ShopRepository,
    authenticatedRepo: AuthenticatedRepo,
    sessionRepository: SessionRepository,
    pointsRepository: PointsRepository,
    nextGenAdsRepository: NextGenAdsRepo,
    private val addressRepository: AddressService,
    siteTagger: ViewStore,
    repositoryObservables: RepositoryObservables,
    private val toPageTypeMapper: (Int?) -> String,
    private val reporter: TrackingBridge,
    private val filterRepository: CarouselUseCase,
    val sortRepository: DisclaimerUseCase,
    val adRepository: AdUseCase,
    val productRepository: AdRequestFactory,
    private val brandRepository: BrandGroupUseCase,
    private val navigator: FeatureFlagClient
) : LifecycleViewModel(
    repository = nextGenAdsRepository,
    sessionManager = reporter
) {

    /**
     * Passed to rxSingle in both fetch methods, so their coroutine steps run on the Default
     * dispatcher rather than on the caller's thread.
     */
    private val manager: kotlin.coroutines.CoroutineContext = Dispatchers.Default

    /**
     * Built on first access. The lambda captures this view model, so the provider can read the
     * relays declared below.
     */
    private val productPageStateProvider by createUnsafeLazy {
        ProductPageStateProvider(viewModel = this)
    }

    /**
     * The constructor arguments used here are not stored as fields. The lambda captures them and
     * hands them to the setup the first time it is read.
     */
    private val setup by createUnsafeLazy {
        ProductListPageSetup(
            repositoryObservables = repositoryObservables,
            viewModel = this,
            inputData = inputData,
            authenticatedRepo = authenticatedRepo,
            pointsRepository = pointsRepository,
            sessionRepository = sessionRepository,
            shopRepository = shopRepository,
            siteTagger = siteTagger
        )
    }

    val headerState = EventRelay<CategoryProductCardItem>()

    val filterState = EventRelay<FilterSortBarItem>()

    val refreshEvents: EventRelay<Unit> = EventRelay<Unit>()

    val pageState: EventRelay<CategoryProductCardItem> = EventRelay()

    val sortEvents: EventRelay<Unit> = EventRelay()

    val productCount: EventRelay<Int> = EventRelay<Int>()

    val bottomSheetEvents: EventRelay<Unit> = EventRelay<Unit>()

    val expandEvents: EventRelay<Unit> = EventRelay<Unit>()

    val sortSheetEvents = EventRelay<Unit>()

    val outOfStockEvents = EventRelay<Unit>()

    val pageIndexState: EventRelay<Int> = EventRelay()

    val facetState: EventRelay<List<Facet>> = EventRelay<List<Facet>>()

    val favouriteEvents: EventRelay<Unit> = EventRelay()

    val analyticsEvents: EventRelay<Unit> = EventRelay()

    val selectTabEvents = EventRelay<Unit>()

    val filterChoicesState = EventRelay<Triple<String, ListControlType, String>>()

    /**
     * Starts as null until a value is written.
     */
    val idfaState = MutableInputField<String>(null)

    class ProductListActions(
        filterSortItemClick: EventRelay<Unit>,
        goToNextPage: EventRelay<Unit>,
        goToCheckout: EventRelay<Unit>,
        goToPage: EventRelay<String>,
        goToPrevPage: EventRelay<Unit>,
        goToProduct: EventRelay<ItemBase>,
        goToSearch: EventRelay<ItemBase>,
        goToShop: EventRelay<Unit>,
        selectTab: EventRelay<Unit>,
        updateFilterChoices: EventRelay<Triple<String, ListControlType, String>>,
        updateOutOfStockToggleChoice: EventRelay<Boolean>,
        updateProductFavouriteStatus: EventRelay<ProductItem>,
        requestFrontshopScreenAnalytics: EventRelay<Unit>,
        onRefresh: EventRelay<Unit>,
        bottomSheetViewExpanded: EventRelay<Boolean>,
        bottomSheetSortClicked: EventRelay<Unit>,
        androidIdfa: MutableInputField<String>
    )

    /**
     * Read by isSponsoredCategoryMatch. There, the SRP flag and the PLP flag for the same ad type
     * test the same condition, so either one enables a match.
     */
    data class RmpProductFlags(
        val directSponsoredOnSRPEnabled: Boolean,
        val complimentarySponsoredOnSRPEnabled: Boolean,
        val directSponsoredOnPLPEnabled: Boolean,
        val complimentarySponsoredOnPLPEnabled: Boolean,
        val shoppableOnSrp: Boolean,
        val iabOnSrp: Boolean,
        val nextGenOnPlp: Boolean
    )

    /**
     * A mutable public counter that starts at 0. fetchAdUnit takes its own pageNumber parameter,
     * which shadows this field.
     */
    var pageNumber = 0

    /**
     * Derives a row position from the rowPlacementMobile values of the ad units under key 1
     * (start) and key 2 (available). Each missing or unusable value falls back to 2.
     */
    private fun nextPageNumber(
        redirects: HashMap<Int, ContentfulAdUnit>,
        inProgress: Boolean
    ): Int {
        val startPosition: Int? = redirects[1]?.adUnit?.rowPlacementMobile
        val availablePositionIndex: Int? = redirects[2]?.adUnit?.rowPlacementMobile
        return if (inProgress) {
            if (availablePositionIndex == null) {
                2
            } else {
                // A missing start counts as 0. For example, available 5 and start 3 gives 2 + 5 =
                // 7, and available 2 and start 4 gives 2 + 1 = 3.
                val space = availablePositionIndex.compareTo(startPosition ?: 0)
                if (space > 0 || space >= 0) 2 + availablePositionIndex else availablePositionIndex + 1
            }
        } else {
            // A start below 1 is treated like a missing one. For example, a start of 4 gives 5,
            // and a start of 0 gives 2.
            if (startPosition == null || startPosition < 1) {
                2
            } else {
                startPosition + 1
            }
        }
    }

    /**
     * Refresh rate, ad position and lazy loading all come from the ad unit under key 1. Lazy
     * loading defaults to false when that unit is absent, and a null zone is sent as an empty
     * string.
     */
    private fun buildIabBannerConfig(
        inputData: ProductListPageInputData,
        redirects: HashMap<Int, ContentfulAdUnit>,
        zone: String?
    ): IabBannerConfigData {
        val units = listOf("flexi_mbanner")
        val adSize = listOf("flexi_leaderboard")
        return IabBannerConfigData(
            data = AdRequestDataV2(
                null,
                "IAB_FLEXI",
                units,
                adSize,
                redirects[1]?.adUnit?.refreshRate,
                null,
                redirects[1]?.adUnit?.adPosition,
                inputData.search,
                redirects[1]?.adUnit?.lazyLoad ?: false,
                zone ?: ""
            )
        )
    }

    class ProductListDefaults

    /**
     * Compares the lists by position. Only index pairs where both items are DualItemProduct are
     * checked, by the productId of their left and right products. Any other pair is skipped, and
     * two null ids count as equal.
     */
    fun isSameProductList(
        first: List<ItemBase>,
        second: List<ItemBase>
    ): Boolean {
        // Lists of different lengths are never the same.
        if (first.size != second.size) {
            return false
        }
        first.forEachIndexed { index, item ->
            val other = second[index]
            if (item is DualItemProduct && other is DualItemProduct) {
                val firstProduct = item.left
                val secondProduct = other.left

                if (firstProduct?.productId != secondProduct?.productId) {
                    return false
                }
                if (item.right?.productId != other.right?.productId) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * The step's Single becomes an Observable. Each emission is then mapped through a
     * ConditionalMapUpdater that holds the caller's redirects map and the pageNumber argument, not
     * the field of the same name.
     */
    fun fetchAdUnit(
        search: String,
        redirects: HashMap<Int, ContentfulAdUnit>,
        pageNumber: Int,
        restrictionInput: RestrictionInput
    ) = (k_2.z(
            rxSingle(
                manager,
                AdUnitObservableStep(this, "adUnit", search, "_b3_", pageNumber, restrictionInput, null)
            ).toObservable()
        )).map(
        IndexedRxFunction(ConditionalMapUpdater(redirects, pageNumber), 7)
    )

    /**
     * Runs the brand group coroutine step for the given search on the Default dispatcher and
     * returns the result as an Observable.
     */
    private fun fetchBrandGroup(search: String) = k_2.z(
        rxSingle(
            manager,
            BrandGroupFetchCoroutine(this, "brandGroup", search, null)
        ).toObservable()
    )

    /**
     * True when an enabled flag's ad type equals the product's sponsoredCreative targetAdType.
     * Direct flags match CATEGORY_ENDEMIC and complimentary flags match CROSS_CATEGORY. A product
     * with no sponsoredCreative never matches.
     */
    private fun isSponsoredCategoryMatch(
        productFlags: RmpProductFlags,
        product: ProductItem
    ): Boolean {
        val categoryEndemic = "CATEGORY_ENDEMIC"
        val crossCategory = "CROSS_CATEGORY"
        val sponsoredCreative = product.sponsoredCreative

        return (productFlags.directSponsoredOnSRPEnabled &&
            sponsoredCreative?.targetAdType == categoryEndemic) ||
            (productFlags.complimentarySponsoredOnSRPEnabled &&
                sponsoredCreative?.targetAdType == crossCategory) ||
            (productFlags.directSponsoredOnPLPEnabled &&
                sponsoredCreative?.targetAdType == categoryEndemic) ||
            (productFlags.complimentarySponsoredOnPLPEnabled &&
                sponsoredCreative?.targetAdType == crossCategory)
    }
}
