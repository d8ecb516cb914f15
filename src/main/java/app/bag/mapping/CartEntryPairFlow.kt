/*
 * Maps the cart entries that pass IsRegularEntryForFee into rows with the fee flag, then lets
 * MarkFirstRowVisibleFunction adjust the collected list before it is emitted.
 */
package app.bag.mapping

import cart.response.Cart2
import io.reactivex.Observable

class CartEntryPairFlow(val repository: CartScreenViewModel) : (Pair<Pair<Cart2, *>, Boolean>) -> Any {
    override fun invoke(pair: Pair<Pair<Cart2, *>, Boolean>): Any {
        val (cartPair, displayRecyclingFee) = pair
        val entries = cartPair.first.entries
        // Null entries become an empty stream, giving an empty row list.
        val source = Observable.fromIterable(entries ?: emptyList())
        val regularEntries = source.filter(IsRegularEntryForFee)
        // The pair's second value is cast, unchecked, to a list of strings for the row mapper.
        val rows = regularEntries.map(
            CartEntryToRowWithFeeFunction(repository, cartPair as Pair<Cart2, List<String>>, displayRecyclingFee)
        )
        val rowList = Observable.concat(Observable.fromIterable(emptyList()), rows).toList()
        return rowList.map(MarkFirstRowVisibleFunction).toObservable()
    }
}
