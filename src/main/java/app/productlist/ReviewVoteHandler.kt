package app.productlist

import io.reactivex.v_2

internal class ReviewVoteHandler(private val viewModel: ReviewsImageModalViewModel) : Function1<Pair<String, Int>, v_2<*>> {
    /**
     * The first element is the vote type and the second is the review id, so callers must pair
     * them in that order.
     */
    override fun invoke(p1: Pair<String, Int>): v_2<*> {
        val voteType = p1.first
        val reviewId = p1.second
        return viewModel.run {
            v_2.i(
                voteRepository.voteReview(reviewId, voteType).v(),
                v_2.d(reviewId),
                io.reactivex.rxkotlin.j_2.d,
            )
        }
    }
}
