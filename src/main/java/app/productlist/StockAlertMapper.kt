package app.productlist

import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryResponse

/** The store's name and the quantity of the product that it holds. */
object StockAlertMapper : (Pair<StoreInventoryResponse, ShopRepository.MyStore>) -> Pair<String, Int> {
    override fun invoke(pair: Pair<StoreInventoryResponse, ShopRepository.MyStore>): Pair<String, Int> =
        pair.second.storeName to pair.first.quantity
}
