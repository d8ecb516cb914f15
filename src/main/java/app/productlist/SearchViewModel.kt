/*
 * Drives the product search screen. The view pushes text and clicks through Inputs into private
 * relays, and Outputs derives Rx streams from them for navigation, clear and keyboard signals,
 * tracking actions, trending terms and the recent-search list. Submitted text and tapped brands
 * become product-list requests and are also written to search history. Every repository call
 * (load, add, remove one, clear all) feeds one merged stream. Only its Success results become the
 * recent-search list. Nothing is shared, so each subscriber to an output runs its own chain of
 * maps and repository calls.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.tracking.TrackingState
import app.model.Result as RemoteResponse
import app.productlist.model.RecentSearchItem
import app.productlist.model.TrendingSearchItem
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.shop.SearchRepository
import app.tracking.TrackingActions
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Brand
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Search
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.Observable

class SearchViewModel(
    private val stringResolver: (Int) -> String,
    val searchRepository: SearchRepository,
) : ViewModel() {

    /**
     * Exposes the relays declared at the end of the class to the view. Each field here is the same
     * object as the private relay of that name.
     */
    class Inputs(
        val searchText: EventSource<String>,
        val clearTextButtonClicked: EventSource<Unit>,
        val backgroundClicked: EventSource<Unit>,
        val keyboardSearchButtonClicked: EventSource<Int>,
        val searchButtonClicked: EventSource<Unit>,
        val getScreenAnalytics: EventSource<Unit>,
        val getRecentSearch: EventSource<Unit>,
        val searchAllBrandsClicked: EventSource<Unit>,
        val brandClicked: EventSource<String>,
        val recentSearchClicked: EventSource<String>,
        val recentSearchClearClicked: EventSource<String>,
        val recentSearchClearAllClicked: EventSource<Unit>
    )

    /**
     * This lambda and the one for outputs read the relays declared at the end of the class, so
     * those fields must be initialised before either lambda runs.
     */
    val inputs: Inputs by createUnsafeLazy {
        Inputs(
            searchText = searchText,
            clearTextButtonClicked = clearTextButtonClicked,
            backgroundClicked = backgroundClicked,
            keyboardSearchButtonClicked = keyboardSearchButtonClicked,
            searchButtonClicked = searchButtonClicked,
            getScreenAnalytics = getScreenAnalytics,
            getRecentSearch = getRecentSearch,
            searchAllBrandsClicked = searchAllBrandsClicked,
            brandClicked = brandClicked,
            recentSearchClicked = recentSearchClicked,
            recentSearchClearClicked = recentSearchClearClicked,
            recentSearchClearAllClicked = recentSearchClearAllClicked
        )
    }

    /**
     * Streams the view subscribes to. Each one is derived only from the relays, the repository and
     * one string resource.
     */
    class Outputs(
        val canSearch: Observable<Boolean>,
        val performSearch: Observable<ProductListPageInputData>,
        val showClearButton: Observable<Unit>,
        val showRecentSearches: Observable<Unit>,
        val clearOutput: Observable<Unit>,
        val dismissKeyboard: Observable<Unit>,
        val screenAnalytics: Observable<TrackingState>,
        val updateSearchQuery: Observable<String>,
        val trendingSearches: Observable<List<TrendingSearchItem>>,
        val recentSearches: Observable<List<RecentSearchItem>>,
        val navigateToAllBrands: Observable<Unit>,
        val hasRecentSearches: Observable<Boolean>,
        val recentSearchSelected: Observable<TrackingActions>,
        val brandTracking: Observable<TrackingActions>

    )

    val outputs: Outputs by createUnsafeLazy {

        /**
         * Search is possible once text has been entered
         */
        val canSearch = searchText
            .asObservable
            .map { it.isNotEmpty() }.startWith(false)

        /**
         * startWith(true) makes an untouched field count as empty. The recent list therefore shows
         * before any typing. Typing "a" and deleting it emits true, false, true, so
         * showRecentSearch fires twice and showClearIcon once. showClearIcon fires again for every
         * further non-empty change, e.g. both "a" and "ab".
         */
        val emptySearchText = searchText
            .asObservable
            .map { it.isEmpty() }.startWith(true)

        /**
         * Display clear button
         */
        val showClearIcon = emptySearchText.filter { !it }
            .map { Unit }

        /**
         * Recently searched items are displayed
         * on the search page when the text field is empty
         */
        val showRecentSearch = emptySearchText
            .filter { it }.map {
                Unit
            }

        /**
         * Clear search field data
         */
        val clear = clearTextButtonClicked
            .asObservable

        // latest search text whenever a search button is pressed
        val searchQuery = Observable
            .merge(
                keyboardSearchButtonClicked.asObservable,
                searchButtonClicked.asObservable
            )
            .withLatestFrom(searchText.asObservable) { _, s ->
                s
            }

        /**
         * withLatestFrom drops any button press that comes before searchText has emitted. Empty
         * text is filtered here, so pressing search on an empty field neither navigates nor
         * reaches this stream, though it still passes through searchQuery.
         */
        val search = searchQuery
            .filter {
                it.isNotEmpty()
            }.map {
                toProductListInput(it, true)
            }

        /**
         * Fed by recentSearchClicked, with isFuzzy false, so the request is tagged
         * "recently-searched" rather than "manual-search".
         */
        val trendingClick = recentSearchClicked
            .asObservable
            .filter {
                it.isNotEmpty()
            }
            .map {
                toProductListInput(it, false)
            }

        /**
         * Runs alongside trendingClick for the same non-empty clicks. The cast errors the stream
         * if the value is not a TrackingActions.
         */
        val trendingSearchTracking = recentSearchClicked
            .asObservable
            .filter {
                it.isNotEmpty()
            }
            .map {
                trendingSearchSelected(query = it)
            }.cast(TrackingActions::class.java)


        /**
         * Each analytics request is mapped through EmptyResultMapper and cast, which errors the
         * stream if the result is not a TrackingState.
         */
        val globalAnalytics = getScreenAnalytics.asObservable
            .map(EmptyResultMapper).cast(TrackingState::class.java)
        /**
         * The brand value is used as both code and name. Unlike the history path, empty brand
         * values are not filtered here.
         */
        val brandClick = brandClicked.asObservable
            .map { brandUrl ->
                ProductListPageInputData(code = brandUrl, name = brandUrl)
            }

        val brandTracking = brandClicked.asObservable
            .map { it ->
                brandSelected(it)
            }.cast(TrackingActions::class.java)

        /**
         * Merges typed searches, recent-search taps and brand taps into one navigation stream,
         * emitted in arrival order.
         */
        val performSearch = Observable
            .merge(
                search,
                trendingClick,
                brandClick
            )

        /**
         * Navigate to 'All Brands' page
         */
        val navigateBrand = searchAllBrandsClicked
            .asObservable


        /**
         * Recently searched list
         */
        val searchHistory = getRecentSearch.asObservable
            .map {
                // searchQueryHistory is read anew on each request. flatMap in repoOutput then
                // subscribes to each returned stream, so overlapping requests may interleave their
                // results.
                searchRepository.searchQueryHistory
            }
        val repoOutput = searchHistory
            .flatMap {
                it
            }


        /**
         * Stores searched text and selected brands in the search history
         */
        val addedToHistory = Observable.merge(
            searchQuery,
            brandClicked.asObservable
        )
            .filter {
                // Both typed queries and tapped brands are stored. Submitting "shampoo" both
                // navigates and calls addingToSearchHistory("shampoo").
                it.isNotEmpty()
            }
            .map {
                // The repository call sits inside the chain, so it only happens while
                // recentSearches or hasRecentSearches is subscribed. It happens once per such
                // subscriber.
                searchRepository.addingToSearchHistory(it)
            }
            .flatMap {
                it
            }

        /**
         * Remove current item from list
         */
        val removeIndividualItem = recentSearchClearClicked
            .asObservable
            .filter {
                it.isNotEmpty()
            }
            .map {
                // Empty values are skipped before removeSearchedItem is called.
                searchRepository.removeSearchedItem(it)
            }.flatMap {
                it
            }

        /**
         * Delete items list
         */
        val removeAllItems = recentSearchClearAllClicked
            .asObservable
            .map {
                // clearSearchHistory is called on every clear-all click, with no filter.
                searchRepository.clearSearchHistory()
            }.flatMap {
                it
            }

        /**
         * Every repository operation feeds the same list. The view therefore gets a fresh
         * recent-search list after each load, add, remove or clear, and each Success must carry an
         * Array<String>.
         */
        val repo = Observable
            .merge(
                repoOutput,
                removeIndividualItem,
                removeAllItems,
                addedToHistory
            )

        /**
         * List of previous [RecentSearchItem]
         */
        val searchResults = repo
            .filter {
                // Must stay before SearchResponseMapper, whose cast throws on non-Success. Failed
                // results are dropped, so the list keeps its last value.
                it is RemoteResponse.Success<*>
            }
            .map(SearchResponseMapper)

        /**
         * The resource is split on commas without trimming. "a, b" gives "a" and " b", and an
         * empty resource gives one item with an empty string.
         */
        val trendingSearches = (stringResolver(R.string.front_shop_search_trending_searches).split(",")).toList().map { searchString ->
            TrendingSearchItem(searchString)
        }
        val keyboard = backgroundClicked
            .asObservable

        /**
         * Emits the same fixed list once to each subscriber.
         */
        val trending = Observable.just(trendingSearches)

        /**
         * Emits only after a Success result arrives. An empty history array gives false.
         */
        val hasRecentSearches = searchResults.map {
            it.isNotEmpty()
        }

        val inputFieldUpdate = searchText
            .asObservable


        Outputs(
            canSearch = canSearch,
            performSearch = performSearch,
            showClearButton = showClearIcon,
            showRecentSearches = showRecentSearch,
            clearOutput = clear,
            dismissKeyboard = keyboard,
            screenAnalytics = globalAnalytics,
            updateSearchQuery = inputFieldUpdate,
            trendingSearches = trending,
            recentSearches = searchResults,
            navigateToAllBrands = navigateBrand,
            hasRecentSearches = hasRecentSearches,
            recentSearchSelected = trendingSearchTracking,
            brandTracking = brandTracking
        )
    }

    /**
     * Each relay backs the Inputs field of the same name and is read only by the streams built in
     * outputs.
     */
    private val clearTextButtonClicked = EventRelay<Unit>()
    private val backgroundClicked = EventRelay<Unit>()
    private val searchButtonClicked = EventRelay<Unit>()
    /**
     * The Int payload is ignored. searchQuery uses each emission only as a trigger.
     */
    private val keyboardSearchButtonClicked = EventRelay<Int>()
    private val searchText = MutableInputField<String>(null)
    private val getScreenAnalytics = EventRelay<Unit>()
    private val getRecentSearch = EventRelay<Unit>()
    private val searchAllBrandsClicked = EventRelay<Unit>()
    private val brandClicked = EventRelay<String>()
    private val recentSearchClicked = EventRelay<String>()
    private val recentSearchClearClicked = EventRelay<String>()
    private val recentSearchClearAllClicked = EventRelay<Unit>()

    /**
     * convert a [String] input to [ProductListPageInputData]
     */
    fun toProductListInput(
        s: String,
        isFuzzy: Boolean
    ): ProductListPageInputData {
        // The check is case-insensitive and trims spaces, so " chanel " opens the CHANEL brand
        // with brand analytics whatever isFuzzy is. The other branches keep s untrimmed.
        if (s.lowercase().trim() == "CHANEL".lowercase()) {
            return ProductListPageInputData(
                code = "CHANEL",
                name = "CHANEL",
                analyticsData = Brand(mapOf("productBrand" to "CHANEL"))
            )
        }
        // isFuzzy only changes the searchType label. For "lip balm", name and search are "lip
        // balm" and code is the term wrapped in double quotes, "\"lip balm\"".
        return if (isFuzzy) {
            ProductListPageInputData(
                name = s,
                code = "\"$s\"",
                search = s,
                analyticsData = Search(mapOf("searchTerm" to s, "searchType" to "manual-search"))
            )
        } else {
            ProductListPageInputData(
                name = s,
                code = "\"$s\"",
                search = s,
                analyticsData = Search(
                    mapOf("searchTerm" to s, "searchType" to "recently-searched")
                )
            )
        }
    }
}
