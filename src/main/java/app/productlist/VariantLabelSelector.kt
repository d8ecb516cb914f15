/*
 * Returns the store name from a pair whose second element must be a MyStore, or the cast throws.
 */
package app.productlist

import app.shop.ShopRepository

object VariantLabelSelector : Function1<Pair<*,*>, Any?> {
    override fun invoke(pair: Pair<*,*>): Any? {
        var store = pair.second as ShopRepository.MyStore
        return store.storeName
    }
}
