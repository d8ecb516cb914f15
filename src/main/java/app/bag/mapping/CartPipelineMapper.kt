/*
 * Emits one list of cart row items built from a cart's entries, with the first row marked
 * selected.
 */
package app.bag.mapping

import app.activityresult.RxLambdaAdapter2
import cart.response.Cart2
import io.reactivex.Observable

object CartPipelineMapper : (Cart2) -> Any {
    override fun invoke(cart: Cart2): Any {
        // Null entries become an empty list, so a single empty list is emitted.
        return Observable.merge(
            Observable.fromIterable(emptyList()),
            Observable.fromIterable(cart.entries ?: emptyList())
                .filter(RxLambdaAdapter2(EntrySampleMapper, 11))
                .map(SwitchMapper(CartEntryWrapper, 4))
        )
            .toList()
            .map(RxLambdaAdapter2(MarkFirstEntrySelected, 9))
            .toObservable()
    }
}
