/*
 * Forwards a vote click as a Pair of the holder's current reviewsItem itemId and the vote type to
 * onVote; no call is made while it is null.
 */
package app.shop.adapters

import android.view.View

/**
 * Vote click listener
 *
 */
class ReviewVoteListener(
    private val holder: ReviewsCardViewHolder,
    private val onVote: ReviewVoteClickHandler) : ReviewVoteClickLambda {
    override fun invoke(v: View, voteType: String) {
        holder.reviewsItem?.run {
            onVote(Pair(itemId, voteType))
        }
    }
}
