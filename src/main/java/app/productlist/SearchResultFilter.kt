/*
 * Predicate that passes only reviews states of the Success variant.
 */
package app.productlist

import app.beauty.ReviewsState

object SearchResultFilter : (ReviewsState) -> Boolean {
    override fun invoke(it: ReviewsState): Boolean = it is ReviewsState.Success
}
