/*
 * Turns a cart's entries into an Observable that emits one list of mapped sample products.
 */
package app.bag.mapping

import app.pharmacy.refill.RxLambdaAdapter
import cart.response.Cart2
import io.reactivex.Observable

object BuildCartSummaryStream : (Cart2) -> Any {
    override fun invoke(cart: Cart2): Any {
        // Case 2 casts each mapped result to SampleProduct, and toList emits a single list once
        // every entry has passed through.
        return Observable.fromIterable(cart.entries)
            .filter(RxLambdaAdapter(CartEntrySample, 10))
            .map(ResultFunction(CartEntryProduct, 6))
            .map(SwitchFunctionAdapter(ProductSummaryMapper, 2))
            .toList()
            .toObservable()
    }
}
