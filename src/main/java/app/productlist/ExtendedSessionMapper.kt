/*
 * Branches on whether the option holds a value. A present value maps the points stream through a
 * wrapper that carries the option, and an absent one emits a single Option.None.
 */
package app.productlist

import app.di5.Option
import io.reactivex.Observable

class ExtendedSessionMapper(private val shopContext: PaymentController) :
    (Option<Any>) -> Observable<Any?> {
    override fun invoke(it: Option<Any>): Observable<Any?> {
        return if (it.getOrNull() != null) {
            shopContext.karClubSessionRepository.points.map(PointsStateWrapper(it))
        } else {
            Observable.just(Option.None)
        }
    }
}
