package app.productlist

import app.shop.ShopRepository

/** The name of the current store (the second value), as the availability label names it. */
object AvailabilityLabelMapper : (Pair<*, ShopRepository.MyStore>) -> String {
    override fun invoke(pair: Pair<*, ShopRepository.MyStore>): String = pair.second.storeName
}
