package app.productlist

import app.beauty.ReviewsState
import io.reactivex.Single
import io.reactivex.internal.operators.single.i

internal class PaymentRequestMapper(private val owner: PaymentController) : (ReviewsState) -> Single<*> {
    override fun invoke(p1: ReviewsState): Single<*> {
        val loadReviewsRequest = p1
        // Loads from the repository with false, and the incoming state is captured for the mapping
        // step.
        return i(owner.repository.load(false), FunctionAdapter(ReturnCapturedValue(loadReviewsRequest), 11))
    }
}
