/*
 * Returns the given Observable unchanged, typed as Any.
 */
package app.productlist

import io.reactivex.Observable

object IdentityPassthrough : Function1<Observable<*>, Any> {
    override fun invoke(p1: Observable<*>): Any = p1
}
