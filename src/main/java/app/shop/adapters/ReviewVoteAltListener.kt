/*
 * On click, sends the holder's current reviewsItem itemId with the vote type to onVote as a Pair,
 * skipping the call while reviewsItem is null.
 */
package app.shop.adapters

import android.view.View

class ReviewVoteAltListener(
    private val holder: ReviewsCardViewHolder,
    private val onVote: ReviewVoteClickHandler
) : ReviewVoteClickLambda {
    override fun invoke(v: View, voteType: String) {
        holder.reviewsItem?.run {
            onVote(Pair(itemId, voteType))
        }
    }
}
