/*
 * Review list rows form a sealed hierarchy in which each fixed-layout subclass passes its id as
 * both view type and span size, and the defaults are distinct values from 1 to 6. Review cards
 * take their view type from the caller and always report span size 0. Every subclass overrides
 * getViewType to return the same id it passed up, so the two always agree.
 */
package app.productlist.model

import app.beauty.GetReviews

sealed class ReviewListItem(private val viewType: Int, val spanSize: Int) {
    open fun getViewType(): Int = viewType

    /**
     * Passing a non-default id changes this row's view type and span size together.
     */
    data class TotalReviewsItem(
        private val id: Int = 2,
        val fromReviewCount: Int = 1,
        val totalReviewsSize: Int,
        val displayReviewsSize: Int,
    ) : ReviewListItem(
        viewType = id,
        spanSize = id,
    ) {
        override fun getViewType(): Int = id
    }

    data class ShowMoreReviewsItem(
        private val id: Int = 5,
    ) : ReviewListItem(
        viewType = id,
        spanSize = id,
    ) {
        override fun getViewType(): Int = id
    }

    data class SeeAllReviewsItem(
        private val id: Int = 4,
    ) : ReviewListItem(
        viewType = id,
        spanSize = id,
    ) {
        override fun getViewType(): Int = id
    }

    data class ReviewFilterSortBarItem(
        private val id: Int = 3,
        val filterSortBarDataList: List<ReviewsFilterItem>,
    ) : ReviewListItem(
        viewType = id,
        spanSize = id,
    ) {
        override fun getViewType(): Int = id
    }

    data class EmptyStateItem(
        private val id: Int = 1,
    ) : ReviewListItem(
        viewType = id,
        spanSize = id,
    ) {
        override fun getViewType(): Int = id
    }

    data class BackToTopReviewsFooterItem(
        private val id: Int = 6,
        val totalReviewsSize: Int,
    ) : ReviewListItem(
        viewType = id,
        spanSize = id,
    ) {
        override fun getViewType(): Int = id
    }

    data class ReviewsItem(
        private val id: Int,
        val sdmReviewCard: GetReviews.Result.Review,
        val showFeedBackView: Boolean?,
    ) : ReviewListItem(
        viewType = id,
        spanSize = 0,
    ) {
        override fun getViewType(): Int = id
    }
}
