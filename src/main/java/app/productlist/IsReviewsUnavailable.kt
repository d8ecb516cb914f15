package app.productlist

import app.beauty.ReviewsState

object IsReviewsUnavailable : (ReviewsState) -> Boolean {
    /**
     * True only for the unavailable state. Every other reviews state gives false.
     */
    override fun invoke(response: ReviewsState): Boolean = response is ReviewsState.UnavailableState
}
