/*
 * Turns events pushed into private relays into output streams for navigation, list state,
 * sub-category names and analytics. inputs exposes the relays as EventSource values, and outputs
 * builds its chains on the same relays, so events reach only the outputs of the same instance.
 * Category taps, including beauty products converted with the formatter, are filtered, fetched
 * from shopRepository one Single each, and paired into one shared stream. That stream feeds both
 * product list navigation and pairedListState. Offer taps split into three branches, and all of
 * them end as product list pages.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.tracking.TrackingState
import app.beauty.BeautyOffer
import app.beauty.BeautyProduct
import app.beauty.BeautySubCategory
import app.checkout.flow.AnalyticsScreenName
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import io.reactivex.Observable

/** SubCategory view model. */
class SubCategoryViewModel(
  shopRepository: ShopRepository,
  formatter: Function1<Int, String>,
  subCategory: BeautySubCategory
) : ViewModel() {

  // Input relays.
  private val selectAllBrands = EventRelay<Unit>()
  /**
   * Each relay is the write end wrapped by inputs and the read end used by outputs.
   */
  private val selectBeautyCategory = EventRelay<BeautyProduct>()
  private val selectCategory = EventRelay<SubCategoryItem>()
  private val updateItems = EventRelay<List<SubCategoryItem>>()
  private val selectOffers = EventRelay<BeautyOffer>()
  private val selectSearch = EventRelay<Unit>()
  private val screenAnalytics = EventRelay<AnalyticsScreenName>()

  /** Inputs container. */
  val inputs: Lazy<SubCategoryInputs> =
      createUnsafeLazy {
        // Arguments are positional and must follow the SubCategoryInputs parameter order, which
        // puts selectOffers and selectSearch before updateItems, unlike the field order above.
        SubCategoryInputs(
            selectAllBrands,
            selectBeautyCategory,
            selectCategory,
            selectOffers,
            selectSearch,
            updateItems,
            screenAnalytics
        )
      }

  /** Outputs container. */
  val outputs: Lazy<SubCategoryOutputs> =
      createUnsafeLazy {
        // Emits one name for each list pushed to items, computed by SubCategoryNameSelector.
        val firstSubCategoryName = updateItems.observable.map(SubCategoryNameSelector)
        // Shared by two downstream chains.
        val subCategoryLists =
            (Observable.merge(
                            selectCategory.observable,
                            selectBeautyCategory.observable.map(CategoryToSubCategoryItem(formatter)),
                        )
                        .filter(NonHeaderSubCategoryFilter)).flatMapSingle(
                    SubCategoryProductsMapper(shopRepository))
                .map(SubCategoryListPairMapper)
                .publish()
                .autoConnect(2)
        // Because of autoConnect(2), the shared stream fetches nothing until both this chain,
        // through productListPage, and pairedListState are subscribed. flatMapSingle may deliver
        // results out of tap order, and a failing fetch ends the stream for both.
        val subCategoryListings =
            subCategoryLists.filter(SubCategoryEmptyCheck).map(SubCategoryListingMapper(subCategory))
        val luxuryGiftDestinations =
            selectOffers
                .observable
                .filter(IsLuxuryGiftWithPurchase)
                .map(LuxuryGiftDestinationMapper)
                .filter(AlwaysTrueDestinationPredicate)
                .map(DestinationValueSelector)
        val clearanceDestinations =
            selectOffers
                .observable
                .filter(IsClearanceChecker)
                .map(ClearanceDestinationMapper)
                .map(DestinationUrlSelector)
        // selectOffers is subscribed three times here, so an offer accepted by more than one
        // branch becomes more than one page.
        val offerPages =
            Observable.merge(
                    selectOffers.observable.filter(NotLuxuryGiftFilter),
                    luxuryGiftDestinations,
                    clearanceDestinations)
                .map(BeautyOffersToListing(formatter))
        // Emits in arrival order from all three sources. Category taps that pass
        // SubCategoryHeaderFilter go straight to ToProductListPageInput with no repository fetch.
        val navigateToProductListPage =
            Observable.merge(
                subCategoryListings,
                selectCategory
                    .observable
                    .filter(SubCategoryHeaderFilter)
                    .map(ToProductListPageInput(subCategory)),
                offerPages)
        // pairedListState is the second subscriber of the shared list stream. The analytics cast
        // throws ClassCastException if ProductDepartmentMapper yields anything other than
        // TrackingState.
        SubCategoryOutputs(
            selectAllBrands.observable,
            navigateToProductListPage,
            selectSearch.observable,
            subCategoryLists.filter(NonEmptyListCheck).map(SubCategoryListMapper(subCategory)),
            updateItems.observable,
            firstSubCategoryName,
            screenAnalytics
                .observable
                .map(ProductDepartmentMapper)
                .cast(TrackingState::class.java)
        )
      }

  /** The ViewModel input contract. */
  class SubCategoryInputs(
    selectAllBrands: EventRelay<Unit>,
    selectBeautyCategory: EventRelay<BeautyProduct>,
    selectCategory: EventRelay<SubCategoryItem>,
    selectOffers: EventRelay<BeautyOffer>,
    selectSearch: EventRelay<Unit>,
    updateItems: EventRelay<List<SubCategoryItem>>,
    getScreenAnalytics: EventRelay<AnalyticsScreenName>
  ) {
    /**
     * Each property upcasts a relay to EventSource, so callers hold only the EventSource type.
     */
    val allBrands: EventSource<Unit> = selectAllBrands
    val beautyCategory: EventSource<BeautyProduct> = selectBeautyCategory
    val offers: EventSource<BeautyOffer> = selectOffers
    val search: EventSource<Unit> = selectSearch
    val category: EventSource<SubCategoryItem> = selectCategory
    val items: EventSource<List<SubCategoryItem>> = updateItems
    val analytics: EventSource<AnalyticsScreenName> = getScreenAnalytics
  }

  /** The ViewModel output contract. */
  class SubCategoryOutputs(
    val navigateToAllBrands: Observable<Unit>,
    val productListPage: Observable<ProductListPageInputData>,
    val navigateToSearch: Observable<Unit>,
    val pairedListState: Observable<Pair<List<SubCategoryItem>, BeautySubCategory>>,
    val subCategoryListData: Observable<List<SubCategoryItem>>,
    val firstSubCategoryName: Observable<String>,
    val analyticsPageLoaded: Observable<TrackingState>
  )
}
