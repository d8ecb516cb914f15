/*
 * Ignores the pair and returns a new single-item observable emitting a HandlerB with the empty
 * event.
 */
package app.productlist

import app.actions.HandlerB
import app.analytics.EmptyEvent
import io.reactivex.Observable

internal object SnowplowSingleMapper : (Pair<*, *>) -> Observable<HandlerB> {
    override fun invoke(p1: Pair<*, *>): Observable<HandlerB> {
        return Observable.just(HandlerB(EmptyEvent.EMPTY))
    }
}
