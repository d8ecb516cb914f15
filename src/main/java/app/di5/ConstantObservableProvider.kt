/*
 * Function that ignores its Unit argument and returns the same Observable it was constructed with.
 */
package app.di5

import io.reactivex.Observable

internal class ConstantObservableProvider(
    private val observable: Observable<Any>
) : (Unit) -> Observable<Any> {

    override fun invoke(p1: Unit): Observable<Any> {
        return observable
    }
}
