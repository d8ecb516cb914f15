/*
 * Sends a vote for a review through the view model's vote repository and pairs the first result
 * with the review id; firstOrError fails the Single if the vote stream completes without emitting.
 */
package app.productlist

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

internal class ReviewVoteHandler(private val viewModel: ReviewsImageModalViewModel) : Function1<Pair<String, Int>, Single<*>> {
    override fun invoke(p1: Pair<String, Int>): Single<*> {
        val voteType = p1.first
        val reviewId = p1.second
        return viewModel.run {
            Singles.zip(
                voteRepository.voteReview(reviewId, voteType).firstOrError(),
                Single.just(reviewId)
            )
        }
    }
}
