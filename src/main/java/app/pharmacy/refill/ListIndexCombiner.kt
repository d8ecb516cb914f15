/*
 * For a list and an optional index, returns the trigger stream with each emission mapped by an
 * ImpressionMapper built from both.
 */
package app.pharmacy.refill

import app.init.ImpressionMapper
import io.reactivex.Observable

private class ListIndexCombiner(private val trigger: Observable<Any?>) : Function1<Pair<List<Any?>, Int?>,
        Observable<Any?>> {
    override fun invoke(p1: Pair<List<Any?>, Int?>): Observable<Any?> {
        val (merchantTxnForms, index) = p1
        return trigger.map(ImpressionMapper(merchantTxnForms, index))
    }
}
