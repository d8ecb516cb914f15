package viewmodel

import app.beauty.ProductItem
import app.beauty.ProductListPage
import app.beauty.SortOption
import app.di5.EventRelay
import app.functions.LifecycleViewModel
import app.model.Result
import app.productlist.model.ListControlType
import app.productlist.model.BottomSheetListItem
import app.shop.SearchProductListMapper
import app.shop.ShopRepository
import app.shop.buildFacetQuery
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.FacetValue
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import listitem.ProductListItem

/**
 * The product list (`nested_beauty_plp`): the products of a category (or brand) or of a search from the beauty API's
 * product search, twenty a page, with the sorts and facets that each answer offers. A sort chosen in the bottom sheet, the
 * facets handed back by the filter screen or a category tab load the first page again; the last row asks for the
 * next page while pages remain. The bag's quantities show on the rows; add, increase and decrease change the bag.
 * A favourites list (the bag's favourites button) reads the signed-in user's favourites the same way. The streams that
 * no served source feeds (banners, ads, the favourites sub-categories) never emit.
 */
class ProductListViewModel(
    private val input: ProductListPageInputData,
    private val shopRepository: ShopRepository,
    private val cartRepository: AuthenticatedRepo,
    private val getString: (Int) -> String,
) : LifecycleViewModel() {

    class Inputs(
        val initialLoad: EventRelay<Unit> = EventRelay(),
        val screenOpened: EventRelay<Unit> = EventRelay(),
        val selectedFacets: EventRelay<List<Facet>> = EventRelay(),
        /** A row of the sort sheet: its text, its kind and the sort's code. */
        val facetSelected: EventRelay<Triple<String, ListControlType, String>> = EventRelay(),
        /** A category tab's code. */
        val tabSelected: EventRelay<String> = EventRelay(),
        val loadNextPage: EventRelay<Unit> = EventRelay(),
        val productClicked: EventRelay<ProductItem> = EventRelay(),
        val addToCart: EventRelay<ProductItem> = EventRelay(),
        val increaseQuantity: EventRelay<ProductItem> = EventRelay(),
        val decreaseQuantity: EventRelay<ProductItem> = EventRelay(),
        val favouriteClicked: EventRelay<ProductItem> = EventRelay(),
        val filterClicked: EventRelay<Unit> = EventRelay(),
        val toastClicked: EventRelay<Unit> = EventRelay(),
        val adClicked: EventRelay<String> = EventRelay(),
        val bannerClicked: EventRelay<String> = EventRelay(),
    )

    /** Where the list sends the user. */
    sealed class Navigation {
        data class ProductPage(val productCode: String) : Navigation()
        data class Filters(val facets: List<Facet>) : Navigation()
        object Bag : Navigation()
    }

    class Actions(
        val uiStateStream: Observable<Unit>,
        val filteredContent: Observable<List<ProductListItem>>,
        val categoriesList: Observable<List<FacetValue>>,
        val categoryTabs: Observable<Boolean>,
        val pageTitle: Observable<String>,
        val sortOptions: Observable<List<BottomSheetListItem>>,
        val filterOptions: Observable<Int>,
        val emptyState: Observable<Boolean>,
        val loading: Observable<Boolean>,
        val errorMessages: Observable<String>,
        val snackbarMessages: Observable<String>,
        val navigationEvents: Observable<Navigation>,
        val productAdded: Observable<ProductItem>,
        val quantityUpdated: Observable<Boolean>,
        val favoritesUpdated: Observable<Pair<String, Boolean>>,
        val cartCount: Observable<Int>,
        val isAddable: Observable<Boolean>,
        val productDetails: Observable<String> = Observable.never(),
        val productUpdated: Observable<ProductItem> = Observable.never(),
        val favProductClicked: Observable<ProductItem> = Observable.never(),
        val favProductAdded: Observable<ProductItem> = Observable.never(),
        val favProductInit: Observable<List<ProductItem>> = Observable.never(),
        val favProductQtyChanged: Observable<ProductItem> = Observable.never(),
        val isFavSubCate: Observable<Boolean> = Observable.never(),
        val bannerSuccess: Observable<String> = Observable.never(),
        val imageSize: Observable<Pair<Int, Int>> = Observable.never(),
    )

    /** One page request: the page, the sort's code, the chosen facets and the chosen category. */
    data class Query(val page: Int, val sort: String?, val filters: List<Facet>, val category: String?)

    /** The products loaded so far for one query, with the last answer. */
    private data class Listing(val query: Query, val page: ProductListPage, val products: List<ProductItem>)

    val inputs = Inputs()

    private val disposables = CompositeDisposable()

    private val pageSize = 20

    /** The search query of a request: the search text and the chosen facets, then the category, if any. */
    fun searchQuery(query: Query): String {
        val text = buildFacetQuery(query.filters, input.search.orEmpty())
        val category = query.category ?: return text
        return (if (text.contains(':')) text else "$text:") + ":allCategories:$category"
    }

    /** A page of the signed-in user's favourites, or of the search. */
    private fun fetch(query: Query): Single<Result<ProductListPage>> =
        (if (input.isFavourites) {
            shopRepository.loyaltyService.dataSource.getToken("").flatMap { token ->
                shopRepository.loyaltyService.api.getFavourites(token, "current", query.page, pageSize, searchQuery(query), query.sort)
            }
        } else {
            shopRepository.shopService.api.searchProducts(
                query.sort.orEmpty(), query.page, pageSize, searchQuery(query), true, false, "SPONSORED_SEARCH", ""
            )
        })
            .subscribeOn(Schedulers.io())
            .map { @Suppress("UNCHECKED_CAST") (SearchProductListMapper().invoke(it) as Result<ProductListPage>) }
            .onErrorReturn { Result.Failure(it) }
            .observeOn(AndroidSchedulers.mainThread())

    val actions: Actions by lazy {
        // A search's code is its quoted text: the search text alone makes its query.
        val first = Query(input.currentPage, input.sort, input.filters, if (input.search != null) null else input.code)
        // A (re)load keeps the query; each change of sort, facets or category starts its first page again.
        val firstPages = Observable.merge(
            inputs.initialLoad.observable.map { { q: Query -> q } },
            inputs.facetSelected.observable.filter { it.second == ListControlType.SORT }
                .map { choice -> { q: Query -> q.copy(page = 0, sort = choice.third) } },
            inputs.selectedFacets.observable.map { facets -> { q: Query -> q.copy(page = 0, filters = facets) } },
            inputs.tabSelected.observable.map { code -> { q: Query -> q.copy(page = 0, category = code) } },
        )
            .scan(first) { q, change -> change(q) }
            .skip(1)
        val listingRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<Listing>()
        val loadingRelay = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(false)
        // The next page of the current listing, once its last page has come and while pages remain.
        val nextPages = inputs.loadNextPage.observable
            .withLatestFrom(listingRelay, loadingRelay) { _, listing, loading -> listing to loading }
            .filter { (listing, loading) -> !loading && listing.page.currentPage + 1 < listing.page.totalPages }
            .map { (listing, _) -> listing }
        val answers = Observable.merge(
            firstPages.switchMap { query ->
                fetch(query).toObservable().map { result -> Triple(query, result, null as Listing?) }
                    .doOnSubscribe { loadingRelay.accept(true) }
            },
            nextPages.concatMap { listing ->
                val query = listing.query.copy(page = listing.page.currentPage + 1)
                fetch(query).toObservable().map { result -> Triple(query, result, listing) }
                    .doOnSubscribe { loadingRelay.accept(true) }
            },
        )
            .doOnNext { loadingRelay.accept(false) }
            .share()
        disposables.add(answers.subscribe { (query, result, before) ->
            if (result is Result.Success) {
                val products = before?.products.orEmpty() + result.data.products
                listingRelay.accept(Listing(before?.query ?: query, result.data, products))
            }
        })
        val failures = answers.filter { it.second is Result.Failure }
            .map { ((it.second as Result.Failure).errorType.message ?: getString(R.string.no_internet_connection)) }

        // The bag's quantity of each product, by code.
        val quantities = cartRepository.cartStream
            .map { cart -> cart.entries.orEmpty().associate { it.product.code to it.quantity } }
            .startWith(emptyMap<String, Int>())
        val rows = Observables.combineLatest(listingRelay, quantities) { listing, inBag ->
            val selectedSort = listing.page.sorts.firstOrNull { it.isSelected }?.name.orEmpty()
            listOf<ProductListItem>(ProductListItem.Header(listing.page.totalResults, selectedSort, listing.page.filterCount)) +
                listing.products.map { ProductListItem.Product(it, inBag[it.id] ?: 0) } +
                (if (listing.page.currentPage + 1 < listing.page.totalPages) listOf(ProductListItem.LoadMore) else emptyList())
        }.share()

        // Adding one more of a product, or the first: the bag reloads after each change.
        val additions = Observable.merge(inputs.addToCart.observable, inputs.increaseQuantity.observable)
            .flatMapSingle { product ->
                cartRepository.addToCart(product.id, 1, false)
                    .flatMap { response -> cartRepository.fetchCart().map { response } }
                    .map { response -> product to (response is app.network.ApiResponse.Success) }
                    .onErrorReturn { product to false }
            }
            .share()
        val decreases = inputs.decreaseQuantity.observable
            .withLatestFrom(quantities) { product, inBag -> product to (inBag[product.id] ?: 0) }
            .filter { it.second > 0 }
            .flatMapSingle { (product, quantity) ->
                cartRepository.updateCartItem(product.id, quantity - 1, false)
                    .flatMap { cart -> cartRepository.fetchCart().map { cart is app.di5.Option.Some } }
                    .onErrorReturn { false }
            }
            .share()
        val favourites = inputs.favouriteClicked.observable
            .flatMapSingle { product -> shopRepository.addToCart(product.id, !product.isFavourite).map { it as SortOption }.onErrorReturnItem(SortOption.ErrorState) }
            .observeOn(AndroidSchedulers.mainThread())
            // The listing keeps the new state, so the rows made again when the bag changes show it too.
            .doOnNext { result ->
                val changed = result as? SortOption.Success ?: return@doOnNext
                val listing = listingRelay.value ?: return@doOnNext
                listingRelay.accept(listing.copy(products = listing.products.map {
                    if (it.id == changed.productId) it.copy(isFavourite = changed.isFavourite) else it
                }))
            }
            .share()
        val listings = listingRelay.hide()

        Actions(
            uiStateStream = rows.map { Unit },
            filteredContent = rows,
            categoriesList = listings.map { listing ->
                listing.page.facets.firstOrNull { it.code == "allCategories" }?.facetValues.orEmpty()
            },
            categoryTabs = listings.map { listing ->
                input.search == null && listing.page.facets.firstOrNull { it.code == "allCategories" }?.facetValues.orEmpty().size > 1
            },
            pageTitle = listings.map { it.page.categoryName ?: input.name }.startWith(input.name).distinctUntilChanged(),
            sortOptions = listings.map { listing ->
                listOf<BottomSheetListItem>(BottomSheetListItem.HeaderItem(getString(R.string.sort_by_label))) +
                    listing.page.sorts.map { BottomSheetListItem.SortItem(it.name, ListControlType.SORT, it.code) }
            },
            filterOptions = listings.map { it.page.filterCount },
            emptyState = listings.map { it.products.isEmpty() },
            loading = loadingRelay.hide().distinctUntilChanged(),
            errorMessages = failures,
            snackbarMessages = favourites.filter { it == SortOption.IdleViewState }.map { getString(R.string.beauty_favourites_login_message) },
            navigationEvents = Observable.merge(
                inputs.productClicked.observable.map { Navigation.ProductPage(it.id) },
                inputs.filterClicked.observable.withLatestFrom(listings) { _, listing -> Navigation.Filters(listing.page.facets) },
                inputs.toastClicked.observable.map { Navigation.Bag },
            ),
            productAdded = additions.filter { it.second }.map { it.first },
            quantityUpdated = Observable.merge(additions.map { it.second }, decreases),
            favoritesUpdated = favourites.ofType(SortOption.Success::class.java).map { it.productId to it.isFavourite },
            cartCount = cartRepository.cartStream.map { it.totalUnitCount },
            isAddable = listings.map { !input.isFavourites },
        )
    }

    init {
        addCloseable(AutoCloseable { disposables.dispose() })
    }
}
