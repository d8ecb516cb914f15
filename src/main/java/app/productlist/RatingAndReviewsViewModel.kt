/*
 * Turns review-screen events into reactive streams for the product page and the all-reviews page.
 * The view pushes events into the relay and input-field properties, either directly or through the
 * UiInputs and PageInputs bundles. The lazy outputs block then builds each derived stream once, on
 * first access. A product code, together with the ratings settings, drives one shared review
 * fetch. The search, filter, sort and refresh inputs are combined to request the first page of the
 * list. Votes and show-more taps also change that list, and a StateRelay holds the list currently
 * shown so each update starts from it.
 */
package app.productlist

import io.reactivex.functions.Function5
import support.PageRequest
import androidx.lifecycle.ViewModel
import app.beauty.GetReviews
import app.beauty.ReviewImage
import app.beauty.ReviewProductData
import app.combine.ReviewsRequestCombiner
import app.comments.CommentImageModalCombiner
import app.gallery.GalleryImageModalCombiner
import app.holder.ReviewQuery
import app.holder.ReviewVoteUseCase
import app.productlist.model.BottomSheetListItem
import app.productlist.model.ReviewListItem
import app.productlist.model.ListControlType
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.mapping.presentValues
import app.state.StateRelay
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewSummary
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import java.util.concurrent.TimeUnit

/**
 * The repository supplies ratingsSettings, which gates both the review fetch and the first-page
 * requests. It also supplies eventStream, which is filtered for image events. The mapper objects
 * built with `this` receive the whole view model.
 */
class RatingAndReviewsViewModel(
    val repository: RepositoryObservables,
    val reviewEvents: ReviewQuery,
    val tracker: ReviewVoteUseCase,
    val labelFormatter: (Int) -> String?
) : ViewModel() {
    /**
     * Built in inputs with positional arguments, so its parameter order must match that argument
     * list exactly. Swapping two parameters of the same type, such as the five star-bar Boolean
     * sources, would compile and silently route events to the wrong bar.
     */
    class UiInputs(
        val reviewVoteClicked: EventSource<Pair<Int, String>>,
        val writeAReviewClicked: EventSource<Unit>,
        val reportReviewClicked: EventSource<Int>,
        val searchText: EventSource<String>,
        val keyboardSearchButtonClicked: EventSource<Int>,
        val filterBtnClicked: EventSource<Unit>,
        val sortBtnClicked: EventSource<Unit>,
        val bottomSheetFilterClicked: EventSource<Pair<String, ListControlType>>,
        val bottomSheetSortClicked: EventSource<Triple<String, ListControlType, String>>,
        val chipRemoveClicked: EventSource<String>,
        val bottomSheetViewExpanded: EventSource<Unit>,
        val fiveStarsBarClicked: EventSource<Boolean>,
        val fourStarsBarClicked: EventSource<Boolean>,
        val threeStarsBarClicked: EventSource<Boolean>,
        val twoStarsBarClicked: EventSource<Boolean>,
        val oneStarBarClicked: EventSource<Boolean>,
        val reviewCommentImageClicked: EventSource<Pair<Int, String>>,
        val reviewGalleryImageClicked: EventSource<String>,
        val seeAllReviewsClicked: EventSource<Unit>,
        val productCode: EventSource<String>,
        val isAllReviewsPage: EventSource<Boolean>,
        val resetState: EventSource<Unit>,
        val reviewProductData: EventSource<ReviewProductData>,
        val productName: EventSource<String>,
        val showMoreReviewsClicked: EventSource<Unit>,
        val backToTopClicked: EventSource<Unit>,
        val refreshReviews: EventSource<Unit>
    )

    /**
     * Built in outputs with named arguments, so trust that argument list over these names. For
     * example, ratingBreakdown carries the product code emitted on write-a-review taps, and
     * ratingCounts carries the mapped id of a reported review.
     */
    class UiOutputs(
        val reviews: Observable<GetReviews.Result>,
        val reviewItems: Observable<List<ReviewListItem>>,
        val ratingBreakdown: Observable<String>,
        val ratingCounts: Observable<Int>,
        val searchQueries: Observable<Unit>,
        val bottomSheetFilters: Observable<Unit>,
        val bottomSheetView: Observable<List<BottomSheetListItem>>,
        val debouncedRequests: Observable<Unit>,
        val reviewImages: Observable<List<ReviewImage>>,
        val reviewVotes: Observable<SDMReviewSummary.State>,
        val updateReviewStatistics: Observable<Pair<String, ListControlType>>,
        val imageModal: Observable<ReviewsImageModalParams>,
        val navigateToAllReviews: Observable<Unit>,
        val sortSelections: Observable<Unit>,
        val refreshedReviews: Observable<String>,
        val resetStates: Observable<Unit>,
        val chipRemovals: Observable<Unit>,
        val reviewProductData: Observable<ReviewProductData>,
        val scrollToTop: Observable<Unit>,
        val reviewsError: Observable<Unit>,
        val moreReviewsError: Observable<Unit>,
        val imageClicks: Observable<Unit>
    ) {
        /** The all-reviews page's names of the chosen filter and of the applied-filter stream. */
        val filterState: Observable<Pair<String, ListControlType>> get() = updateReviewStatistics
        // This is the filterApplied stream, which emits one Unit for each filter chosen from the
        // sheet, each removed filter chip and each star-bar tap.
        val saveFilterState: Observable<Unit> get() = sortSelections
    }

    /**
     * The all-reviews page's names of the inputs: the page being shown, the review cards' votes, reports and image
     * taps, the search field, the filter bar's buttons and chip, the sheet's choices, show more and back to top.
     */
    class PageInputs(vm: RatingAndReviewsViewModel) {
        /**
         * Each property here is the same view-model source under another name, so pushing to one
         * feeds that relay. For example, ratingFilters is the review-vote relay and filters is the
         * report relay.
         */
        val viewReady: EventSource<Boolean> = vm.isAllReviewsPage
        val ratingFilters: EventSource<Pair<Int, String>> = vm.reviewVoteClicked
        val filters: EventSource<Int> = vm.reportReviewClicked
        /**
         * This is the comment-image relay, so a value pushed here opens the comment image modal.
         */
        val sortChanges: EventSource<Pair<Int, String>> = vm.reviewCommentImageClicked
        val searchText: EventSource<String> = vm.searchText
        val searchActions: EventSource<Int> = vm.keyboardSearchButtonClicked
        val writeReviewClicks: EventSource<Unit> = vm.writeAReviewClicked
        val filterOpens: EventSource<Unit> = vm.filterBtnClicked
        /**
         * This is the sort button relay, so it builds the sort options sheet rather than closing
         * anything.
         */
        val filterCloses: EventSource<Unit> = vm.sortBtnClicked
        /**
         * This is the chip removal relay, whose strings are split into search-chip and filter-chip
         * streams.
         */
        val sortSelections: EventSource<String> = vm.chipRemoveClicked
        val showMoreClicks: EventSource<Unit> = vm.showMoreReviewsClicked
        val backToTopClicks: EventSource<Unit> = vm.backToTopClicked
        val bottomSheetSelections: EventSource<Pair<String, ListControlType>> = vm.bottomSheetFilterClicked
        val bottomSheetItemActions: EventSource<Triple<String, ListControlType, String>> = vm.bottomSheetSortClicked
    }

    /**
     * Lazy because property initializers run in declaration order. Built eagerly here, PageInputs
     * would read relays declared below before they exist and would capture nulls.
     */
    private val pageInputs by lazy { PageInputs(this) }

    /**
     * Returns the same PageInputs instance on every call.
     */
    fun getInputs(): PageInputs = pageInputs

    val reviewVoteClicked = EventRelay<Pair<Int, String>>()

    val writeAReviewClicked = EventRelay<Unit>()

    val reportReviewClicked = EventRelay<Int>()

    /**
     * Read twice: each value feeds the empty and non-empty streams, and its latest value is what a
     * keyboard search submits.
     */
    val searchText = MutableInputField<String>()
    /**
     * The Int carried by a click is discarded; only the latest search text is used.
     */
    val keyboardSearchButtonClicked = MutableInputField<Int>()
    val filterBtnClicked = EventRelay<Unit>()
    val sortBtnClicked = EventRelay<Unit>()
    val bottomSheetFilterClicked = EventRelay<Pair<String, ListControlType>>()

    /**
     * Its latest triple is part of both the first-page request and the show-more data. Until it
     * emits, both use Triple("", DEFAULT, "").
     */
    val bottomSheetSortClicked = MutableInputField<Triple<String, ListControlType, String>>()
    val chipRemoveClicked = EventRelay<String>()
    val bottomSheetViewExpanded = EventRelay<Unit>()
    val fiveStarsBarClicked = EventRelay<Boolean>()
    val fourStarsBarClicked = EventRelay<Boolean>()
    val threeStarsBarClicked = EventRelay<Boolean>()
    val twoStarsBarClicked = EventRelay<Boolean>()
    val oneStarBarClicked = EventRelay<Boolean>()
    val reviewCommentImageClicked = EventRelay<Pair<Int, String>>()
    val reviewGalleryImageClicked = EventRelay<String>()
    val seeAllReviewsClicked = EventRelay<Unit>()
    /**
     * Not part of UiInputs or PageInputs. The shown code reads it in both combines, starting from
     * "" to DEFAULT, and exposes it as updateReviewStatistics.
     */
    val filterState = MutableInputField<Pair<String, ListControlType>>()
    /**
     * Each new code starts a fresh review fetch, cancelling one still in flight. It also re-fires
     * the first-page request, because that combine includes the code.
     */
    val productCode = MutableInputField<String>()
    /**
     * Read only with withLatestFrom, so a first-page request made before this has a value is
     * dropped, not queued.
     */
    val isAllReviewsPage = MutableInputField<Boolean>()
    val resetState = EventRelay<Unit>()
    val reviewProductData = MutableInputField<ReviewProductData>()
    val productName = MutableInputField<String>()
    val showMoreReviewsClicked = EventRelay<Unit>()
    val backToTopClicked = EventRelay<Unit>()
    /**
     * These two error relays are only passed through as outputs; no stream here pushes to them.
     */
    val reviewsError = EventRelay<Unit>()
    val moreReviewsError = EventRelay<Unit>()
    /**
     * It starts with Unit inside the request combine, so the first request does not wait for it.
     * Each later emission re-sends the current search, code, filter and sort, which reloads the
     * first page.
     */
    val refreshReviews = EventRelay<Unit>()

    /**
     * Lazy for the same initialization-order reason as pageInputs.
     */
    val inputs: UiInputs by lazy {
        UiInputs(
            reviewVoteClicked,
            writeAReviewClicked,
            reportReviewClicked,
            searchText,
            keyboardSearchButtonClicked,
            filterBtnClicked,
            sortBtnClicked,
            bottomSheetFilterClicked,
            bottomSheetSortClicked,
            chipRemoveClicked,
            bottomSheetViewExpanded,
            fiveStarsBarClicked,
            fourStarsBarClicked,
            threeStarsBarClicked,
            twoStarsBarClicked,
            oneStarBarClicked,
            reviewCommentImageClicked,
            reviewGalleryImageClicked,
            seeAllReviewsClicked,
            productCode,
            isAllReviewsPage,
            resetState,
            reviewProductData,
            productName,
            showMoreReviewsClicked,
            backToTopClicked,
            refreshReviews
        )
    }

    /**
     * Built once on first access. The share() calls keep one upstream subscription to the fetch
     * and to the derived streams that several outputs read.
     */
    val outputs: UiOutputs by lazy {
        // startWith(true) makes searchQueries emit once on subscription, before any typing.
        // Duplicates are not removed, so typing "a" then "ab" gives two false values and two Units
        // on bottomSheetFilters.
        val searchTextEmpty: Observable<Boolean> =
            searchText.asObservable
                .map { it.isEmpty() }
                .startWith(true)
        val searchTextCleared: Observable<Unit> =
            searchTextEmpty
                .filter { it }
                .map { Unit }
        val searchTextEntered: Observable<Unit> =
            searchTextEmpty
                .filter { !it }
                .map { Unit }

        // A search tap before any text has been entered emits nothing, because withLatestFrom has
        // no value to pair it with.
        val keyboardSearch: Observable<String> =
            keyboardSearchButtonClicked.asObservable
                .withLatestFrom(searchText.asObservable)
                .map { it.second }

        // Reviews of the current product, shared by every stream built on them
        val reviewsResult: Observable<GetReviews.Result> =
            productCode.asObservable
                .withLatestFrom(repository.ratingsSettings)
                .filter(ReviewsRequestFilter)
                .switchMapSingle(ReviewsLoader(this))
                .share()

        // Shared because both image modal streams read its latest value. A tap before the first
        // image list arrives is dropped.
        val reviewImages: Observable<List<ReviewImage>> =
            reviewsResult
                .map(ReviewMediaSelector)
                .presentValues()
                .filter(ReviewImagesFilter)
                .share()

        // Exposed as the reviewVotes output.
        val reviewSummary: Observable<SDMReviewSummary.State> =
            reviewsResult
                .map(ReviewSummaryMapper)
                .presentValues()
                .share()

        // Chip strings go to one of two streams, chosen by IsSearchChip or FilterChipFilter. A
        // string passing neither test produces no event, and one passing both would feed both
        // streams.
        val chipSearchText: Observable<String> =
            chipRemoveClicked.asObservable
                .filter(IsSearchChip)
                .map(SearchChipMapper)

        val chipFilter: Observable<Pair<String, ListControlType>> =
            chipRemoveClicked.asObservable
                .filter(FilterChipFilter)
                .map(FilterChipMapper)

        // Keyboard and chip searches merged. The result feeds both combines (starting from "") and
        // the refreshedReviews output.
        val searchedText: Observable<String> =
            Observable.merge(keyboardSearch, chipSearchText)
                .share()

        // Each bar's Boolean goes through its own mapper, yielding the same filter pair type that
        // the sheet and chip filters use.
        val starBarFilters: Observable<Pair<String, ListControlType>> =
            Observable.mergeArray(
                fiveStarsBarClicked.asObservable.map(FiveStarsFilterMapper(this)),
                fourStarsBarClicked.asObservable.map(FourStarsFilterMapper(this)),
                threeStarsBarClicked.asObservable.map(ThreeStarsFilterMapper(this)),
                twoStarsBarClicked.asObservable.map(TwoStarsFilterMapper(this)),
                oneStarBarClicked.asObservable.map(OneStarFilterMapper(this))
            )

        // Sheet, chip and star-bar filters all go through one handler that receives the view
        // model. Only its Unit result reaches the view.
        val filterApplied: Observable<Unit> =
            Observable.merge(bottomSheetFilterClicked.asObservable, chipFilter, starBarFilters)
                .map(FilterSelectionHandler(this))

        // Each reset event runs the handler once with the view model and emits its Unit.
        val stateReset: Observable<Unit> =
            resetState.asObservable
                .map(ResetStateHandler(this))

        // Holds the review list that is currently shown, so further pages can be appended
        val loadedReviews = StateRelay<List<ReviewListItem>>()

        // combineLatest waits for all of its sources, so no first-page request is sent until
        // ratings settings pass this filter and a product code has arrived.
        val reviewsReady =
            repository.ratingsSettings
                .filter(ReviewsReadyFilter)

        // Example: once settings pass and code "123" arrives, a request fires with refresh Unit,
        // "", "" to DEFAULT and the empty sort triple. A later search for "shampoo" fires again
        // with only the search changed.
        val reviewsRequest =
            Observable.combineLatest(
                reviewsReady,
                refreshReviews.asObservable.startWith(Unit),
                searchedText.startWith(""),
                productCode.asObservable,
                filterState.asObservable.startWith("" to ListControlType.DEFAULT),
                bottomSheetSortClicked.asObservable.startWith(Triple("", ListControlType.DEFAULT, "")),
                ReviewsRequestCombiner()
            )

        // switchMap drops an older page load when a newer request arrives. The loader also gets
        // loadedReviews, the list it shares with voting and paging.
        val firstPage: Observable<List<ReviewListItem>> =
            reviewsRequest
                .withLatestFrom(isAllReviewsPage.asObservable)
                .switchMap(ReviewsPageLoader(this, loadedReviews))
                .filter(LoadedReviewsFilter)
                .share()

        // Exposed as the chipRemovals output. It emits Unit only for review states that pass
        // ReviewStateFilter.
        val reviewStateChanged: Observable<Unit> =
            reviewsResult
                .map(ReviewStateSelector)
                .presentValues()
                .filter(ReviewStateFilter)
                .map { Unit }

        // A vote is applied to the list shown at that moment, and the result is written back so
        // later votes and show-more loads start from it. A second vote before the first finishes
        // discards the first result.
        val votedReviews: Observable<List<ReviewListItem>> =
            reviewVoteClicked.asObservable
                .withLatestFrom(loadedReviews)
                .switchMap(ReviewListVoteHandler(this))
                .doOnNext(loadedReviews::accept)

        // Pairs the shown list with the current query, so any write to loadedReviews also emits a
        // new value here.
        val reviewsData =
            Observable.combineLatest(
                loadedReviews,
                searchedText.startWith(""),
                productCode.asObservable,
                filterState.asObservable.startWith("" to ListControlType.DEFAULT),
                bottomSheetSortClicked.asObservable.startWith(Triple("", ListControlType.DEFAULT, "")),
                Function5 { loaded: List<ReviewListItem>, search: String, code: String, filter: Pair<String, ListControlType>,
                            sort: Triple<String, ListControlType, String> -> PageRequest(loaded, search, code, filter, sort) }
            )

        // Show-more taps do nothing until loadedReviews and productCode have both emitted, because
        // reviewsData has no value before then.
        val moreReviews: Observable<List<ReviewListItem>> =
            showMoreReviewsClicked.asObservable
                .withLatestFrom(reviewsData)
                .switchMap(MoreReviewsLoader(this, loadedReviews))

        // The three list sources merged; each emission is a full list to show, not a partial
        // update.
        val getReviews: Observable<List<ReviewListItem>> =
            Observable.merge(firstPage, votedReviews, moreReviews)

        // A tap before any product code has arrived is dropped.
        val writeReviewProductCode: Observable<String> =
            writeAReviewClicked.asObservable
                .withLatestFrom(productCode.asObservable)
                .map { it.second }

        // Each report tap's Int goes through ReportedReviewMapper and is exposed as ratingCounts.
        val reportedReview: Observable<Int> =
            reportReviewClicked.asObservable
                .map(ReportedReviewMapper)

        // The combiner receives the tapped string, the latest image list and the latest product
        // name. A tap before both have values is dropped.
        val galleryImageModal: Observable<ReviewsImageModalParams> =
            reviewGalleryImageClicked.asObservable
                .withLatestFrom(reviewImages, productName.asObservable, GalleryImageModalCombiner())

        val commentImageModal: Observable<ReviewsImageModalParams> =
            reviewCommentImageClicked.asObservable
                .withLatestFrom(reviewImages, productName.asObservable, CommentImageModalCombiner())

        // Filter and sort taps each build a list for the same sheet, using builders that receive
        // the view model.
        val showBottomSheetView: Observable<List<BottomSheetListItem>> =
            Observable.merge(
                filterBtnClicked.asObservable.map(FilterSheetBuilder(this)),
                sortBtnClicked.asObservable.map(SortOptionsBuilder(this))
            )

        // Gallery and comment taps feed the same image modal output.
        val navigateToImageModal: Observable<ReviewsImageModalParams> =
            Observable.merge(galleryImageModal, commentImageModal)

        // Only the last expansion in a quiet 300 ms window passes. For example, expansions at 0,
        // 100 and 250 ms give one emission at 550 ms.
        val expandedSheet: Observable<Unit> =
            bottomSheetViewExpanded.asObservable
                .debounce(300, TimeUnit.MILLISECONDS)

        // Emits Unit for each repository event that passes ImageEventFilter; the event itself is
        // discarded.
        val imageEvents: Observable<Unit> =
            repository.eventStream
                .filter(ImageEventFilter)
                .map { Unit }

        // Named arguments; see UiOutputs for how each stream maps to its output name.
        UiOutputs(
            reviews = reviewsResult,
            reviewItems = getReviews,
            ratingBreakdown = writeReviewProductCode,
            ratingCounts = reportedReview,
            searchQueries = searchTextCleared,
            bottomSheetFilters = searchTextEntered,
            bottomSheetView = showBottomSheetView,
            debouncedRequests = expandedSheet,
            reviewImages = reviewImages,
            reviewVotes = reviewSummary,
            updateReviewStatistics = filterState.asObservable,
            imageModal = navigateToImageModal,
            navigateToAllReviews = seeAllReviewsClicked.asObservable,
            sortSelections = filterApplied,
            refreshedReviews = searchedText,
            resetStates = stateReset,
            chipRemovals = reviewStateChanged,
            reviewProductData = reviewProductData.asObservable,
            scrollToTop = backToTopClicked.asObservable,
            reviewsError = reviewsError.asObservable,
            moreReviewsError = moreReviewsError.asObservable,
            imageClicks = imageEvents
        )
    }

    /**
     * The product page's reads of this view model: the size options of a sized product, the chosen size and its error.
     * No source of this version feeds them (the variant picker shows the product's sizes), so they never emit.
     */
    class PageState(
        val sizeOptions: Observable<List<String>> = Observable.never(),
        val selectedSize: Observable<String> = Observable.never(),
        val sizeError: Observable<Boolean> = Observable.never()
    )

    /** The inputs as the product page reads them (`inputState.value.productCode`). */
    val inputState: Lazy<UiInputs> = lazy { inputs }

    /**
     * Creates one PageState with its defaults on first read. Observable.never() streams also never
     * complete or fail, so subscribers get no terminal event.
     */
    val state: Lazy<PageState> = lazy { PageState() }
}
