/*
 * Builds an Observable of mapped row lists from a cart's regular entries, using the view model for
 * each row.
 */
package app.bag.mapping

import cart.response.Cart2
import io.reactivex.Observable

class CartEntryFlow(val repository: CartScreenViewModel) : (Cart2) -> Any {
    override fun invoke(cart: Cart2): Any {
        val entries = cart.entries
        // Null entries become an empty stream, giving an empty row list.
        val source = Observable.fromIterable(entries ?: emptyList())
        val regularEntries = source.filter(IsRegularEntry)
        val rows = regularEntries.map(CartEntryToRowFunction(repository))
        val rowList = Observable.concat(Observable.fromIterable(emptyList()), rows).toList()
        return rowList.map(RowListMapper).toObservable()
    }
}
