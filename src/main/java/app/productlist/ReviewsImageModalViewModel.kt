/*
 * Drives a review-image modal: callers push parameters and UI events into an input field and
 * relays, then read derived observables for items, the selected page, vote state, the review card,
 * a count and errors. The state holder and the stream graph are each built once, on first access.
 * Most derived streams use replay(1).refCount(), so a late subscriber gets the latest value and
 * the upstream work is shared while anyone listens. Carousel selections, votes and reports that
 * arrive before the needed items or review have emitted are dropped by withLatestFrom.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewCard
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.interop.createUnsafeLazy
import io.reactivex.Observable
import app.beauty.GetReviewById
import app.di5.Option
import app.model.Result
import app.mapping.NullableHelpers
import app.holder.ClientHolder
import app.holder.ReviewVoteUseCase

class ReviewsImageModalViewModel(
    val modalRepository: ClientHolder,
    val voteRepository: ReviewVoteUseCase,
) : ViewModel() {

    class ReviewsImageModalState(
        val onInitParams: EventSource<ReviewsImageModalParams?>,
        val onCarouselPageSelected: EventSource<Int>,
        val onSublistItemSelected: EventSource<ReviewsImageModalItem>,
        val onReviewVoted: EventSource<String>,
        val onReviewReported: EventSource<Unit>,
    )

    class ReviewsImageModalStreams(
        val items: Observable<List<ReviewsImageModalItem>?>,
        val pageIndex: Observable<Int>,
        val isVisible: Observable<Boolean>,
        val isVoteEnabled: Observable<Boolean>,
        val sortedItems: Observable<List<ReviewsImageModalItem>>,
        val selectedIndex: Observable<Int>,
        val cardState: Observable<SDMReviewCard.State?>,
        val count: Observable<Int?>,
        val error: Observable<Throwable>,
    )

    val modalParams: MutableInputField<ReviewsImageModalParams?> =
        MutableInputField(null)
    val carouselPageSelected = EventRelay<Int>()
    val sublistItemSelected = EventRelay<ReviewsImageModalItem>()
    val reviewReported = EventRelay<Unit>()
    val reviewVoted = EventRelay<String>()

    private val stateLazy = createUnsafeLazy {
        ReviewsImageModalState(modalParams, carouselPageSelected, sublistItemSelected, reviewVoted, reviewReported)
    }
    val state: ReviewsImageModalState get() = stateLazy.value

    private val streamsLazy = createUnsafeLazy {
        // it!! throws if the params observable emits null, so the params must be non-null whenever
        // this stream is subscribed.
        val items = modalParams.observable.map { ReviewImagesSelector(it!!) }.replay(1).refCount()
        // Shared by ReviewImageFilter and MarkImageShownConsumer.
        val imageStartId = kotlin.jvm.internal.Ref.BooleanRef()
        val payloads = NullableHelpers.presentValues(
            modalParams.observable.map { FindReviewImageByStartId(it!!) as Option<ReviewsImageModalItem> },
        )
        val imageSelected = payloads.filter(
            ReviewImageFilter(imageStartId)::invoke,
        )
        // The selected item comes from three sources, merged in arrival order: the start image, a
        // carousel page index mapped to its item through the latest items, and a direct sublist
        // pick.
        val selectedItem = Observable.merge(
            imageSelected.doOnNext(
                MarkImageShownConsumer(imageStartId)::invoke,
            ).replay(1).refCount(),
            carouselPageSelected.observable
                .withLatestFrom(items, CarouselPageToItem)
                .share(),
            sublistItemSelected.observable.share(),
        ).replay(1).refCount()
        val pageIndex = selectedItem.map(SelectedItemToIndex).replay(1).refCount()
        val imageItems = items.map(ModalItemsSelector)
        // Visibility and vote enablement are recomputed only when the page index changes, because
        // withLatestFrom reads items without reacting to later item updates.
        val isVisible = pageIndex.withLatestFrom(items, VisibilityCheck)
        val isVoteEnabled = pageIndex.withLatestFrom(items, VoteEnabledCheck)
        val grouped = items.map { GroupReviewImagesByReviewId(it) }.replay(1).refCount()
        // The index and the sorted list are both looked up in the latest grouped items, and only
        // when the selection changes.
        val selectedIndex = selectedItem.withLatestFrom(
            grouped,
            ReviewImageIndexFunction::invoke,
        ).replay(1).refCount()
        val sortedItems = selectedItem.withLatestFrom(
            grouped,
            LookupReviewsByItem::invoke,
        ).replay(1).refCount()
        // distinctUntilChanged skips a new lookup when consecutive selections share a review id,
        // and switchMapSingle discards an unfinished lookup when a different id arrives.
        val reviewIds = selectedItem.map(SelectedReviewId).distinctUntilChanged()
        val reviewResult = reviewIds.switchMapSingle(
            ProductLookupMapper(this)::invoke,
        )
        val error = NullableHelpers.presentValues(
            reviewResult.map { ExtractError(it as Result<*>) },
        ).share()
        val reviewCardState = NullableHelpers.presentValues(
            reviewResult.map(ExtractResultValue),
        )
        val reviewItem = NullableHelpers.presentValues(
            reviewCardState.map(ListResultWrapper::invoke),
        ).replay(1).refCount()
        // Each vote is paired with the loaded review, and switchMapSingle drops an unfinished vote
        // request when a newer vote arrives. scan emits its empty seed list at subscription, so
        // cardState can emit before any vote is cast.
        val voteResult = (reviewVoted.observable.withLatestFrom(reviewItem, ReviewVoteEntry::invoke)).switchMapSingle(
            ReviewVoteHandler(this)::invoke,
        )
            .share()
            .scan(emptyList<Any?>(), ListAccumulator)
            .replay(1).refCount()
        // Each report maps the latest loaded review through CardDataValueSelector to give the
        // emitted count.
        val reviewCount = reviewReported.observable
            .withLatestFrom<GetReviewById.Result, Int?>(reviewItem, CardDataValueSelector::invoke)
            .share()
        // The card state is rebuilt whenever the loaded review or the accumulated vote results
        // change, and only after both have emitted at least once.
        val cardState = Observable.combineLatest<GetReviewById.Result, List<Any?>, SDMReviewCard.State?>(reviewItem, voteResult, ReviewCardMapper::invoke)
            .replay(1).refCount()
        ReviewsImageModalStreams(
            imageItems, pageIndex, isVisible, isVoteEnabled, sortedItems,
            selectedIndex, cardState, reviewCount, error,
        )
    }
    val streams get() = streamsLazy.value
}
