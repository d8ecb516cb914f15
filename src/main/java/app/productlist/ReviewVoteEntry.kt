/*
 * Pairs a vote type with the review's ugcId, using 0 when ugcId is null.
 */
package app.productlist

import app.beauty.GetReviewById

object ReviewVoteEntry : Function2<String,GetReviewById.Result,Pair<String, Int>> {
    override fun invoke(voteType: String, reviewData: GetReviewById.Result): Pair<String, Int> {
        return Pair(voteType, reviewData.ugcId ?: 0)
    }
}
