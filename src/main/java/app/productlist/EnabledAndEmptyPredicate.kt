/*
 * True only when the flag is true and the store name is empty; a named store or a false flag gives
 * false.
 */
package app.productlist

import app.shop.ShopRepository

object EnabledAndEmptyPredicate : (Pair<ShopRepository.MyStore, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<ShopRepository.MyStore, Boolean>): Boolean {
        val (store, enabled) = pair
        return enabled && store.storeName.isEmpty()
    }
}
