package app.productlist

import app.beauty.ReviewsState

object IsReviewsSuccess : (ReviewsState) -> Boolean {
    /**
     * Every ReviewsState other than Success yields false.
     */
    override fun invoke(response: ReviewsState): Boolean = response is ReviewsState.Success
}
