package app.productlist

import io.reactivex.Observable

/**
 * Returns the same Observable instance it receives, unchanged.
 */
internal data object ObservablePassThroughMapper : Function1<Observable<*>, Observable<*>> {
    override fun invoke(it: Observable<*>): Observable<*> = it
}
