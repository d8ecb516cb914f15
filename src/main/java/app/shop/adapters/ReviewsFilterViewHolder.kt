/*
 * Hosts the reviews filter and sort bar as a horizontal list. init binds the view and gives its
 * RecyclerView a horizontal LinearLayoutManager and this holder's ReviewFilterAdapter. It also
 * connects the adapter's three event streams to the relays passed to the constructor. bind only
 * submits the bar's data list to that adapter.
 */
package app.shop.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.di5.EventRelay
import app.mapping.bindDriver
import app.productlist.model.ReviewListItem
import app.productlist.model.ReviewListItem.ReviewFilterSortBarItem
import app.ui.adapters.ReviewFilterAdapter
import app.ui.binding.ReviewsFilterSortViewBinding

/**
 * Review details view holder
 */
class ReviewsFilterViewHolder(
    view: View,
    onFilterClick: EventRelay<Unit>,
    onSortClick: EventRelay<Unit>,
    onChipRemoveClick: EventRelay<String>
) : BaseReviewsHolder(view) {

    val adapter = ReviewFilterAdapter()

    init {
        val binding = ReviewsFilterSortViewBinding.bind(view)
        binding.reviewsFilterRv.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The qualified this is needed: inside run, a bare adapter would resolve to the
            // RecyclerView's own adapter property.
            adapter = this@ReviewsFilterViewHolder.adapter
        }
        // This wiring runs once per holder in init, not on each bind.
        adapter.sortEvents.bindDriver(onSortClick)
        adapter.chipEvents.bindDriver(onFilterClick)
        adapter.filterEvents.bindDriver(onChipRemoveClick)
    }

    override fun bind(item: ReviewListItem) {
        val sortFilterItem = item as? ReviewFilterSortBarItem ?: return
        adapter.submitList(sortFilterItem.filterSortBarDataList)
    }
}
