package app.productlist

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import app.di5.EventRelay
import app.di5.EventSource
import app.mapping.presentValues
import app.productlist.model.AllBrandHeaderItem
import app.productlist.model.AllBrandSubcategoryItem
import app.productlist.model.ListItem
import app.beauty.BeautySubCategory
import app.beauty.BeautyBrandGroup
import app.di5.Option
import app.shop.BeautyAllBrandsMapper
import app.shop.ShopRepository

class BrandListViewModel(
    shopRepository: ShopRepository
) : ViewModel() {
    // All streams for interaction with screen. For:
    // - inputs (events) from user that cause app state change or trigger navigation
    // - states (data) shown in the screen
    // Specify each stream as a constant or as a lazy delegation (if it should be created only if demanded)
    class ScreenStreams(
        val listItems: Observable<List<ListItem>>,
        val inputData: Observable<ProductListPageInputData>,
        val flags: Observable<Boolean>,
        val events: Observable<Unit>
    )

    /**
     * Holds the input event streams of this screen.
     */
    class SearchState(
        val clickItem: EventSource<BeautySubCategory>,
        val searchedText: EventSource<String>
    )

    /**
     * Screen inputs are pushed into these relays and exposed through searchState as event sources.
     */
    private val clickItems = EventRelay<BeautySubCategory>()
    private val searchedText = EventRelay<String>()

    val searchState by lazy { SearchState(clickItems, searchedText) }

    /**
     * Holds all output streams of this screen.
     */
    val screenStreams by lazy {
        // The brands request runs on the io scheduler and feeds both listItems and flags.
        @Suppress("UNCHECKED_CAST")
        val beautyBrands = shopRepository.shopService.api.getAllBrands()
            .map { BeautyAllBrandsMapper(it) as Option<List<BeautyBrandGroup>> }
            .subscribeOn(Schedulers.io())
            .toObservable()

        // startWith("") lets the list build before anything is typed; only present brand results
        // reach the combiner, so nothing shows until brands arrive.
        val listItems = Observable.combineLatest(
            searchedText.observable.startWith(""),
            beautyBrands.presentValues(),
            BiFunction(BrandSearchFunction(this))
        )

        // Create all screen streams
        ScreenStreams(
            // listItems
            listItems = listItems,

            // inputData
            inputData = clickItems.observable.map { item ->
                with(item) { ProductListPageInputData(name = name, code = code) }
            },

            // flags
            flags = beautyBrands
                .map(FlattenedCategoryMapper(this))
                .map(BrandItemsFlagMapper),

            // events
            events = listItems
                .filter(BrandItemsFilter)
                .map(BrandItemsEventMapper)
        )
    }

    /** A brand group's rows: its letter's header, then its brands. */
    fun toBrandItems(s: String, category: List<BeautySubCategory>?): List<ListItem> = buildItems(s, category)

        fun buildItems(
            s: String,
            category: List<BeautySubCategory>?
        ): List<ListItem> {
            // The header always comes first and carries the group's title, even when there are no
            // categories.
            val dataList = mutableListOf<ListItem>(AllBrandHeaderItem(s))

            // A null category list leaves only the header; categories are added in their given
            // order (BrandSearchFunction has already narrowed them to the search text).
            category?.map { category -> AllBrandSubcategoryItem(category) }
                ?.let { dataList.addAll(it) }

            // A read-only copy is returned, so callers cannot change the list built here.
            return dataList.toList()
        }
}
