/*
 * Lays out a product's reviews section in a RecyclerView and exposes each kind of tap as an Rx
 * stream. The rows are review cards, an empty state, a summary, a filter bar, see-all, show-more
 * and back-to-top. Each item's spanSize selects one of seven holders in onCreateViewHolder, and
 * onBindViewHolder hands the item to that holder's bind. Tap callbacks feed EventRelay fields, and
 * the product page subscribes through Observables derived from them, several under other names,
 * and through three HeaderClicks wrappers around the filter bar's relays.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.ListAdapter
import app.di5.EventRelay
import app.productlist.model.ReviewListItem
import app.shop.adapters.BackToTopViewHolder
import app.shop.adapters.BaseReviewsHolder
import app.shop.adapters.EmptyReviewHolder
import app.shop.adapters.ReviewCardViewHolder
import app.shop.adapters.ReviewSummaryViewHolder
import app.shop.adapters.ReviewsFilterViewHolder
import app.shop.adapters.SeeAllReviewsHolder
import app.shop.adapters.ShowMoreHolder
import app.ui.binding.ViewHolderTitleBinding
import colors.TypedItemDiffCallback
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewCard
import io.reactivex.Observable

class ReviewsAdapter : ListAdapter<ReviewListItem, BaseReviewsHolder>(TypedItemDiffCallback()) {

    /**
     * This relay, filterRelay, sortRelay and seeAllRelay are public, so code outside the adapter
     * can emit into them, such as the lambda objects that onCreateViewHolder builds with this. The
     * private relays are fed only by holder callbacks in this class.
     */
    val ratingFilterRelay: EventRelay<Pair<Int, String>> = EventRelay()
    val ratingFilters: Observable<Pair<Int, String>> = ratingFilterRelay.observable

    val filterRelay: EventRelay<Int> = EventRelay()
    val filters: Observable<Int> = filterRelay.observable

    val sortRelay: EventRelay<Pair<Int, String>> = EventRelay()
    val sortChanges: Observable<Pair<Int, String>> = sortRelay.observable

    val filterOpenRelay: EventRelay<Unit> = EventRelay()
    val filterCloseRelay: EventRelay<Unit> = EventRelay()
    val sortSelectRelay: EventRelay<String> = EventRelay()

    val seeAllRelay: EventRelay<Unit> = EventRelay()
    val seeAllClicks: Observable<Unit> = seeAllRelay.observable

    private val showMoreRelay: EventRelay<Unit> = EventRelay()
    val showMoreClicks: Observable<Unit> = showMoreRelay.observable

    private val backToTopRelay: EventRelay<Unit> = EventRelay()
    val backToTopClicks: Observable<Unit> = backToTopRelay.observable

    /** The taps of the filter bar's buttons. */
    class HeaderClicks(val clicks: Observable<Unit>)

    /** The product page's names of the streams above. */
    val helpfulClicks: Observable<Pair<Int, String>> get() = ratingFilters
    val reportClicks: Observable<Int> get() = filters
    val loadMoreClicks: Observable<Unit> get() = showMoreClicks
    val imageClicks: Observable<Pair<Int, String>> get() = sortChanges
    /**
     * filterHeader, sortHeader and clearFilters wrap the three relays passed to
     * ReviewsFilterViewHolder, in that order. They are built once at construction, and
     * clearFilters drops the String that each sortSelectRelay event carries and keeps only the
     * fact of the event.
     */
    val filterHeader = HeaderClicks(filterOpenRelay.observable)
    val sortHeader = HeaderClicks(filterCloseRelay.observable)
    val clearFilters = HeaderClicks(sortSelectRelay.observable.map { Unit })

    override fun getItemViewType(position: Int): Int {
        // spanSize is used as the view type: 0 review card, 1 empty state, 2 summary, 3 filter
        // bar, 4 see all, 5 show more, 6 back to top. For example, spanSize 5 gives a
        // ShowMoreHolder, while 7 throws.
        return getItem(position).spanSize
    }

    override fun onBindViewHolder(holderInformation: BaseReviewsHolder, position: Int) {
        holderInformation.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseReviewsHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                // Review cards are built in code as an SDMReviewCard instead of being inflated,
                // and they get three callback objects, each of which is given the adapter.
                ReviewCardViewHolder(
                    SDMReviewCard(parent.context),
                    onVote = FacetClickLambda(this),
                    onReport = PageSelectedLambda(this),
                    onImageClick = ReviewImageIdLambda(this)
                )
            }
            1 -> {
                // The empty state layout's root is the whole holder view
                val view = inflater.inflate(R.layout.view_review_empty_state, parent, false)
                    ?: throw NullPointerException("rootView")
                // The cast needs the layout's root to be a LinearLayoutCompat; any other root type
                // throws ClassCastException here.
                EmptyReviewHolder(view as LinearLayoutCompat)
            }
            2 -> {
                val binding = ViewHolderTitleBinding.inflate(inflater, parent)
                ReviewSummaryViewHolder(binding)
            }
            3 -> {
                // The filter bar receives the relays themselves, so its taps reach filterHeader,
                // sortHeader and clearFilters with no lambda in between.
                ReviewsFilterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.reviews_filter_recycler_view, parent, false),
                    filterOpenRelay,
                    filterCloseRelay,
                    sortSelectRelay
                )
            }
            4 -> {
                SeeAllReviewsHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_see_all_reviews, parent, false),
                    UnitEmitLambda(this)
                )
            }
            5 -> {
                // Show-more and back-to-top taps go into private relays, so only these holders can
                // make showMoreClicks, loadMoreClicks and backToTopClicks emit.
                ShowMoreHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_show_more_reviews, parent, false), ShowMoreClickLambda { showMoreRelay.emit(Unit) })
            }
            6 -> {
                BackToTopViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_back_to_top_reviews_footer, parent, false),
                    BackToTopClickLambda { backToTopRelay.emit(Unit) }
                )
            }
            else -> throw IllegalArgumentException("Invalid viewType for position")
        }
    }
}
