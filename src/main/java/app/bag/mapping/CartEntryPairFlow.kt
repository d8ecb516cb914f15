package app.bag.mapping

import cart.response.Cart2
import io.reactivex.Observable

/**
 * Builds cart rows, passing the whole cart pair and the recycling-fee flag to each row.
 */
class CartEntryPairFlow(val repository: CartViewModel2) : (Pair<Pair<Cart2, *>, Boolean>) -> Any {
    override fun invoke(pair: Pair<Pair<Cart2, *>, Boolean>): Any {
        val (cartPair, displayRecyclingFee) = pair
        val entries = cartPair.first.entries
        // Null entries count as an empty cart, so no rows are built.
        val source = Observable.fromIterable(entries ?: emptyList())
        // Uses the fee-specific entry predicate, not the one from CartEntryFlow.
        val regularEntries = io.reactivex.internal.operators.observable.t_2(source, IsRegularEntryForFee)
        val rows = io.reactivex.internal.operators.observable.i0_2(
            regularEntries,
            CartEntryToRowWithFeeFunction(repository, cartPair, displayRecyclingFee)
        )
        val rowList = Observable.m(Observable.fromIterable(emptyList()), rows).toList()
        return io.reactivex.internal.operators.single.i(rowList, MarkFirstRowVisibleFunction).h()
    }
}
