/*
 * Turns a cart paired with a delivery-availability flag into rows for the bag list. Each cart
 * entry is mapped through CartEntryToItem with the view model, and then CartItemsToRows builds the
 * final rows.
 */
package app.bag.mapping

import cart.response.Cart2 as Cart
import io.reactivex.Observable

class CartEntriesFetcher(
    private val source: BagViewModel
) : Function1<Pair<Cart, Boolean>, Observable<out Any?>> {
    override fun invoke(
        pair: Pair<Cart, Boolean>
    ): Observable<out Any?> {
        val cart = pair.first
        val areDeliveryOptionsAvailable = pair.second

        val cartDataList = cart.cartEntries.orEmpty()

        // Entries are mapped only when delivery options are available; otherwise a single empty
        // list is emitted. toList makes the mapped branch emit once, even when the cart has no
        // entries.
        return when (areDeliveryOptionsAvailable) {
            true -> {

                Observable.fromIterable(cartDataList)
                    .map(CartEntryToItem(source))
                    .startWith(emptyList())
                    .toList()
                    .map(CartItemsToRows)
                    .toObservable()
            }
            else -> Observable.just(emptyList<Any>())
        }
    }
}
