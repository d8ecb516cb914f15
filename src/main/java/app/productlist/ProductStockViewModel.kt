/*
 * Holds two lazily built sets of streams for a product page. The stock streams are driven by the
 * current store, the product code field and the repository's bad-user stream. The review streams
 * are driven by the fields and relays in Inputs. Neither set is built until first read, and the
 * review set is reached through the state Lazy. Stock lookups wait until all three stock inputs
 * have emitted and the flag is true; review pages are fetched again on each product id, sort or
 * filter change, with loading and error relays updated as side effects.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.beauty.GetReviews
import app.di5.EventRelay
import app.di5.EventSource
import app.holder.ReviewQuery
import app.productlist.model.ListControlType
import app.productlist.model.ReviewListItem
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewStatistics
import app.di5.MutableInputField
import app.rx.ResultValueMapper
import app.rx.successValues
import app.mapping.toUnitObservable
import app.bag.mapping.BooleanIdentity
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class ProductStockViewModel(
    shopRepository: ShopRepository,
    sduiRepo: SduiRepo,
    repositoryObservables: RepositoryObservables,
    productCode: String,
    private val reviewQuery: ReviewQuery
) : ViewModel() {

    /**
     * Output streams of the stock section, all built together by stockStreams.
     */
    class StockStreams(
        val quantities: Observable<Unit>,
        val showStockUnavailable: Observable<String>,
        val stockAlerts: Observable<Pair<String, Int>>
    )

    /**
     * Holds the product code, seeded from the constructor; each new code feeds a new product
     * lookup once it passes the check below.
     */
    val productCodeSubject = MutableInputField(productCode)

    /**
     * Exposes the given code source as subject; codeSource builds one around productCodeSubject.
     */
    class CodeSubjectHolder(productCode: EventSource<String>) {
        val subject: EventSource<String> = productCode
    }

    val codeSource: CodeSubjectHolder by lazy {
        CodeSubjectHolder(productCodeSubject)
    }

    val stockStreams: StockStreams by lazy {
        // replay().refCount() shares one store subscription among all the streams below and drops
        // it once none is subscribed.
        val currentStore = shopRepository.observeCurrentStore().replay().refCount()
        // Only true values pass, so the lookup and quantities streams wait for a true one.
        val isBadUser = repositoryObservables.badStream.filter(BooleanIdentity)
        // combineLatest emits a triple once all three inputs have emitted, then again on each
        // change of any one of them.
        val rxTuple = Observable.combineLatest(
            currentStore,
            productCodeSubject.observable,
            isBadUser
        ) { a, b, c -> Triple(a, b, c) }
        // Product lookup shared by the inventory and variant streams below
        val productResponse = rxTuple
            .filter(EnabledNonEmptyCheck)
            .flatMap(ProductFetchMapper(sduiRepo))
            .replay()
            .autoConnect(1)
        // Inventory and variant values are taken only from successful results; autoConnect(1)
        // starts the shared lookup on the first subscriber and keeps it running afterwards.
        val inventoryResponse = productResponse
            .map(ResultValueMapper(InventoryPairMapper))
            .successValues()
            .replay()
            .autoConnect(1)
        val variantResponse = productResponse
            .map(ResultValueMapper(VariantLabelSelector))
            .successValues()
            .replay()
            .autoConnect(1)
        // Emits Unit for a store change when the pair with the latest flag passes the
        // enabled-and-empty check; stores seen before any true flag are dropped by withLatestFrom.
        val quantities = currentStore
            .withLatestFrom(isBadUser)
            .filter(EnabledAndEmptyPredicate)
            .toUnitObservable()
        // Unavailable labels come from two sources: inventory answers whose pair with the latest
        // store passes the negative inventory check, and every variant answer mapped with the
        // latest store.
        val showStockUnavailable = Observable.merge(
            inventoryResponse
                .withLatestFrom(currentStore)
                .filter(NegativeInventoryCheck)
                .map(ExtractLabel),
            variantResponse
                .withLatestFrom(currentStore)
                .map(AvailabilityLabelMapper)
        )
        // A stock alert is built for each inventory answer whose pair with the latest store passes
        // the success check.
        val stockAlerts = inventoryResponse
            .withLatestFrom(currentStore)
            .filter(IsStoreResponseSuccessful)
            .map(StockAlertMapper)
        StockStreams(
            quantities = quantities,
            showStockUnavailable = showStockUnavailable,
            stockAlerts = stockAlerts
        )
    }

    /** The product page's taps and texts of its reviews section and its pickup flag, under the names that it binds them to. */
    class Inputs {
        val isPickupProduct = MutableInputField<Boolean>()
        val productId = MutableInputField<String>()
        val reviewHelpfulClicks = EventRelay<Pair<Int, String>>()
        val reviewReportClicks = EventRelay<Int>()
        val loadMoreReviews = EventRelay<Unit>()
        val searchText = MutableInputField<String>("")
        val searchSubmit = EventRelay<Int>()
        val writeReviewClicks = EventRelay<Unit>()
        val sortClicks = EventRelay<Unit>()
        val filterClicks = EventRelay<Unit>()
        val clearFilterClicks = EventRelay<Unit>()
        val reviewImageClicks = EventRelay<Pair<Int, String>>()
        val sortSelected = EventRelay<Triple<String, ListControlType, String>>()
        val filterSelected = EventRelay<Pair<String, ListControlType>>()
    }

    /**
     * A single Inputs instance; the review streams read these fields, so callers must write
     * through inputs() for their taps and text to reach them.
     */
    private val inputs = Inputs()

    fun inputs(): Inputs = inputs

    /** The product page's reviews section, read as `state.value`. */
    class ReviewStreams(
        val reviewsLoading: Observable<Boolean>,
        val reviewStatistics: Observable<SDMReviewStatistics.State>,
        val ratingHistogram: Observable<List<Int>>,
        val averageRating: Observable<Float>,
        val reviewsHeader: Observable<Boolean>,
        val reviewsError: Observable<Throwable>,
        val reviews: Observable<List<ReviewListItem>>,
        val reviewsEmpty: Observable<Boolean>,
        val filterState: Observable<Pair<String, ListControlType>>,
        val reviewCountText: Observable<Int>,
        val writeReviewNavigation: Observable<String>,
        val reviewImageModal: Observable<Pair<Int, String>>,
        val sortOptions: Observable<Unit>,
        val filterOptions: Observable<Unit>,
        val saveFilterState: Observable<Pair<String, ListControlType>>,
        val searchResultText: Observable<String>,
        val backToTopVisibility: Observable<Boolean>,
        val onBackToTopClick: Observable<Unit>
    )

    /**
     * Built once on the first read of value. All the streams share the results pipeline, which
     * waits for a product id because combineLatest needs a value from each input; sort and filter
     * start with empty defaults.
     */
    val state: Lazy<ReviewStreams> = lazy {
        val noFilter = "" to ListControlType.DEFAULT
        // A clear tap goes back to all reviews; a chosen filter (a sheet row or a star bar) applies its rating.
        val filter = Observable.merge(inputs.filterSelected.observable, inputs.clearFilterClicks.observable.map { noFilter })
            .startWith(noFilter)
        /**
         * An empty sort id or filter value is passed to fetchReviews as null, so the default
         * values send no sort or filter.
         */
        val sort = inputs.sortSelected.observable.startWith(Triple("", ListControlType.DEFAULT, ""))
        // The searched text is the field's text when the keyboard's search is pressed.
        val searched = inputs.searchSubmit.observable.withLatestFrom(inputs.searchText.observable) { _, text -> text }
            .startWith("")
        /**
         * Loading starts false; each fetch sets it true on subscribe and back to false when it
         * completes, errors or is switched away by a newer request.
         */
        val loading = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(false)
        /**
         * Collects both Failure answers and thrown errors; a thrown error still yields an empty
         * GetReviews.Result, so results keeps emitting after a failure.
         */
        val errors = com.jakewharton.rxrelay2.PublishRelay.create<Throwable>()
        // One page of the product's reviews for its sort and filter, again when either changes.
        val results = Observable.combineLatest(inputs.productId.observable, sort, filter) { code, s, f -> Triple(code, s, f) }
            .switchMap { (code, s, f) ->
                reviewQuery.fetchReviews(code, null, s.first.ifEmpty { null }, f.first.ifEmpty { null }, ReviewsPageLoader.PAGE_SIZE)
                    .doOnSubscribe { loading.accept(true) }
                    .doFinally { loading.accept(false) }
                    .map { answer -> (answer as? app.model.Result.Failure)?.let { errors.accept(it.errorType) }; answer }
                    .doOnError(errors::accept)
                    .map(ReviewsResultMapper)
                    .onErrorReturnItem(GetReviews.Result())
                    .toObservable()
            }
            .replay(1)
            .refCount()
        /**
         * Only results that carry a rollup feed the statistics, histogram, average and count
         * streams.
         */
        val rollups = results.filter { it.rollup != null }.map { it.rollup!! }
        /**
         * Rows are rebuilt for each new result and for each submitted search text.
         */
        val rows = Observable.combineLatest(results, searched) { result, text -> ReviewRowsBuilder.rows(result, text, false) }
        /**
         * reviewsEmpty is true when no row is a ReviewsItem, and backToTopVisibility is true when
         * there are more rows than one page size; saveFilterState and searchResultText skip their
         * start values, so only user changes reach them; onBackToTopClick never emits.
         */
        ReviewStreams(
            reviewsLoading = loading.hide(),
            reviewStatistics = rollups.filter { it.ratingHistogram?.size == 5 }.map {
                val histogram = it.ratingHistogram!!
                SDMReviewStatistics.State(
                    it.reviewCount ?: 0, it.averageRating ?: 0.0,
                    histogram[4], histogram[3], histogram[2], histogram[1], histogram[0]
                )
            },
            ratingHistogram = rollups.map { it.ratingHistogram.orEmpty() },
            averageRating = rollups.map { (it.averageRating ?: 0.0).toFloat() },
            reviewsHeader = results.map { !it.reviews.isNullOrEmpty() },
            reviewsError = errors.hide(),
            reviews = rows,
            reviewsEmpty = rows.map { it.none { row -> row is ReviewListItem.ReviewsItem } },
            filterState = filter,
            reviewCountText = rollups.map { it.reviewCount ?: 0 },
            writeReviewNavigation = inputs.writeReviewClicks.observable.withLatestFrom(inputs.productId.observable) { _, code -> code },
            reviewImageModal = inputs.reviewImageClicks.observable,
            sortOptions = inputs.sortClicks.observable,
            filterOptions = inputs.filterClicks.observable,
            saveFilterState = filter.skip(1),
            searchResultText = searched.skip(1),
            backToTopVisibility = rows.map { it.size > ReviewsPageLoader.PAGE_SIZE },
            onBackToTopClick = Observable.never()
        )
    }
}
