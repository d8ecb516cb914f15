package app.productlist

import app.model.Result
import app.productlist.model.ReviewListItem
import io.reactivex.Observable

/**
 * A helpful / not helpful vote (review id, vote type) on a shown review: sent to the reviews service; once it is
 * taken, that review's card no longer asks for feedback.
 */
class ReviewListVoteHandler(private val viewModel: RatingAndReviewsViewModel) :
    (Pair<Pair<Int, String>, List<ReviewListItem>>) -> Observable<List<ReviewListItem>> {
    override fun invoke(vote: Pair<Pair<Int, String>, List<ReviewListItem>>): Observable<List<ReviewListItem>> {
        val (reviewId, voteType) = vote.first
        return viewModel.tracker.voteReview(reviewId, voteType)
            .filter { it is Result.Success<*> }
            .map {
                vote.second.map { item ->
                    if (item is ReviewListItem.ReviewsItem && item.sdmReviewCard.reviewId == reviewId) {
                        item.copy(showFeedBackView = false)
                    } else item
                }
            }
    }
}
