/*
 * Turns an image tap into a pair of the bound review's itemId and the tapped image id. The tap is
 * dropped while no review is bound.
 */
package app.shop.adapters

import app.ui.adapters.ReviewImageIdLambda

class ReviewImageClickListener(
    val holder: ReviewCardViewHolder,
    val onImageClick: ReviewImageIdLambda
) : (String) -> Unit {

    override fun invoke(reviewImageId: String) {
        val review = holder.item ?: return
        onImageClick.invoke(Pair(review.itemId, reviewImageId))
    }
}
