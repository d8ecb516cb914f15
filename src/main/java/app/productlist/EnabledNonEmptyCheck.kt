/*
 * True only when the third value is true and the store name is non-empty; the middle value is not
 * read.
 */
package app.productlist

import app.shop.ShopRepository.MyStore

object EnabledNonEmptyCheck : Function1<Triple<MyStore, *, Boolean>, Boolean> {
    override fun invoke(storeData: Triple<MyStore, *, Boolean>): Boolean {
        return storeData.third && storeData.first.storeName.isNotEmpty()
    }
}
