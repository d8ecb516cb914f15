package app.productlist

import app.activityresult.SwitchingRxFunctions
import androidx.lifecycle.ViewModel
import app.bag.mapping.TaggedBiFunction
import app.ui.callbacks.BeautyPdpBiFunction
import app.ui.callbacks.RxFunctionWrapper
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewCard
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.errors2.FunctionWrapper
import app.init.ActionAdapter
import app.interop.InteropHelpers
import io.reactivex.Observable
import io.reactivex.internal.functions.a_2
import io.reactivex.internal.operators.mixed.c_2
import io.reactivex.internal.operators.observable.i0_2
import io.reactivex.internal.operators.observable.o_2
import io.reactivex.internal.operators.observable.t_2
import app.mapping.InvokeFunction
import app.mapping.NullableHelpers
import app.holder.ClientHolder
import app.holder.ReviewVoteUseCase

/**
 * Drives the review image modal. Inputs arrive through the params field and the relays, and every
 * output is derived in streams.
 */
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

    /**
     * Holds null until init params are set. The params feed both the item list and the starting
     * image.
     */
    val modalParams: MutableInputField<ReviewsImageModalParams?> =
        MutableInputField(null)
    val carouselPageSelected = EventRelay<Int>()
    val sublistItemSelected = EventRelay<ReviewsImageModalItem>()
    val reviewReported = EventRelay<Unit>()
    val reviewVoted = EventRelay<String>()

    /**
     * Built once, on first read. Later reads return the same holder.
     */
    private val stateLazy = InteropHelpers.createUnsafeLazy {
        ReviewsImageModalState(modalParams, carouselPageSelected, sublistItemSelected, reviewVoted, reviewReported)
    }
    val state: ReviewsImageModalState get() = stateLazy.value

    /**
     * Wired once, on first read, so every subscriber shares these chains rather than building new
     * ones per caller.
     */
    private val streamsLazy = InteropHelpers.createUnsafeLazy {
        val items = i0_2(modalParams.observable, IndexedFunctionAdapter(ReviewImagesSelector, 18)).J().f0()
        // Shared by ReviewImageFilter and MarkImageShownConsumer.
        val imageStartId = kotlin.jvm.internal.x_2()
        // Only present lookup results continue. Params without a matching start image add nothing
        // here.
        val payloads = NullableHelpers.presentValues(
            i0_2(
                modalParams.observable,
                MultiplexedFunction(FindReviewImageByStartId, 2),
            ),
        )
        val imageSelected = t_2(
            payloads,
            SwitchingRxFunctions(ReviewImageFilter(imageStartId), 6),
        )
        // The selected item has three sources: the start image from params, a carousel page mapped
        // to its item against the current items, and a direct sublist pick.
        val selectedItem = Observable.D(
            o_2(
                imageSelected,
                FunctionWrapper(MarkImageShownConsumer(imageStartId), 12),
                a_2.d, a_2.c,
            ).J().f0(),
            carouselPageSelected.observable
                .W(items, ActionAdapter(CarouselPageToItem, 1))
                .L(),
            sublistItemSelected.observable.L(),
        ).J().f0()
        val pageIndex = i0_2(selectedItem, LambdaDispatcher(SelectedItemToIndex, 18)).J().f0()
        // The exposed items output is this mapped stream. Index lookups use the raw items.
        val imageItems = i0_2(items, RxFunctionWrapper(ModalItemsSelector, 20))
        val isVisible = pageIndex.W(items, BeautyPdpBiFunction(VisibilityCheck, 2))
        val isVoteEnabled = pageIndex.W(items, BooleanBiFunction(VoteEnabledCheck))
        val grouped = i0_2(items, IndexedFunctionAdapter(GroupReviewImagesByReviewId, 19)).J().f0()
        val selectedIndex = selectedItem.W(
            grouped,
            TaggedBiFunction(ReviewImageIndexFunction, 1),
        ).J().f0()
        val sortedItems = selectedItem.W(
            grouped,
            MapCombiner(LookupReviewsByItem, 1),
        ).J().f0()
        // Review ids drive the card fetch. Its result is split into an error stream and a value
        // stream below.
        val reviewIds = i0_2(selectedItem, ResultMapper(SelectedReviewId, 19)).q()
        val reviewResult = c_2(
            reviewIds,
            ErrorMappingFunction(FetchReviewCard(this), 13),
        )
        val error = NullableHelpers.presentValues(
            i0_2(reviewResult, InvokeFunction(ExtractError)),
        ).L()
        val reviewCardState = NullableHelpers.presentValues(
            i0_2(reviewResult, InvokeFunction(ExtractResultValue)),
        )
        val reviewItem = NullableHelpers.presentValues(
            i0_2(reviewCardState, SwitchingFunction(ListResultWrapper, 24)),
        ).J().f0()
        // Each vote is paired with the current review item before it reaches ReviewVoteHandler.
        val voteResult = c_2(
            reviewVoted.observable.W(reviewItem, BiFunctionAdapter(VoteRequestCombiner, 0)),
            VoteSingleAdapter(ReviewVoteHandler(this), 21),
        )
            .L()
            .K(emptyList(), ListCombiner(ListAccumulator))
            .J().f0()
        // Each report emits a value picked from the current review card. This becomes the count
        // output.
        val reviewCount = reviewReported.observable
            .W(reviewItem, ReportBiFunction(CardDataValueSelector))
            .L()
        // The card state combines the review card with the vote results, so a vote changes the
        // card shown.
        val cardState = Observable.k(reviewItem, voteResult, ReviewCardZipAdapter(ReviewCardMapper))
            .J().f0()
        // These arguments are positional: imageItems fills items and reviewCount fills count. Keep
        // the order matched to ReviewsImageModalStreams.
        ReviewsImageModalStreams(
            imageItems, pageIndex, isVisible, isVoteEnabled, sortedItems,
            selectedIndex, cardState, reviewCount, error,
        )
    }
    val streams get() = streamsLazy.value
}
