package app.bag.mapping

import cart.response.Cart2
import io.reactivex.Observable

/**
 * Turns a cart into its list of rows, using the repository for each row.
 */
class CartEntryFlow(val repository: CartViewModel2) : (Cart2) -> Any {
    override fun invoke(cart: Cart2): Any {
        val entries = cart.entries
        // A cart whose entries are null is treated as having no entries.
        val source = Observable.fromIterable(entries ?: emptyList())
        val regularEntries = io.reactivex.internal.operators.observable.t_2(source, IsRegularEntry)
        val rows = io.reactivex.internal.operators.observable.i0_2(regularEntries, CartEntryToRowFunction(repository))
        // toList gathers every row into one list once the row stream completes.
        val rowList = Observable.m(Observable.fromIterable(emptyList()), rows).toList()
        return io.reactivex.internal.operators.single.i(rowList, RowListMapper).h()
    }
}
