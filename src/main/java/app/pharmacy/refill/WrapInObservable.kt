/*
 * Wraps the review in Single.just, which emits it to each subscriber.
 */
package app.pharmacy.refill

import pharmacy.model.RefillReview

class WrapInObservable : (RefillReview) -> io.reactivex.Single<RefillReview> {

    override fun invoke(review: RefillReview): io.reactivex.Single<RefillReview> = io.reactivex.Single.just(review)

}
