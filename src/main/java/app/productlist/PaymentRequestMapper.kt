/*
 * For each ReviewsState, loads the owner's repository with false and maps the result through a
 * FunctionAdapter that captures that state.
 */
package app.productlist

import app.beauty.ReviewsState
import io.reactivex.Single

internal class PaymentRequestMapper(private val owner: PaymentController) : (ReviewsState) -> Single<*> {
    override fun invoke(p1: ReviewsState): Single<*> {
        val loadReviewsRequest = p1
        return owner.repository.load(false).map(FunctionAdapter(ReturnCapturedValue(loadReviewsRequest), 11))
    }
}
