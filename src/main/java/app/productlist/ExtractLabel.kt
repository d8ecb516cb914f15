package app.productlist

import app.shop.ShopRepository

object ExtractLabel : Function1<Pair<*, *>, String> {
    override fun invoke(p1: Pair<*, *>): String {
        // Throws if second is null or is not a MyStore.
        return ((p1.second as ShopRepository.MyStore).storeName)
    }

}
