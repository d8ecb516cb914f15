/*
 * Accepts a refill review and discards it, returning Unit.
 */
package app.pharmacy.refill

import pharmacy.model.RefillReview

class IgnoreReviewAction : Function1<RefillReview, Unit> {
    override fun invoke(p1: RefillReview) = Unit
}
