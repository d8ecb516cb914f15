/*
 * Returns the given observable unchanged, adding no operators or subscription.
 */
package app.productlist

import io.reactivex.Observable

internal object ObservableIdentityMapper : (Observable<*>) -> Observable<*> {
    override fun invoke(p1: Observable<*>): Observable<*> = p1
}
