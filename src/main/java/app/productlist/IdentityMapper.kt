/*
 * Returns the given observable unchanged, for places expecting a mapping function.
 */
package app.productlist

import io.reactivex.Observable

internal object IdentityMapper : (Observable<*>) -> Observable<*> {
    override fun invoke(it: Observable<*>): Observable<*> = it
}
