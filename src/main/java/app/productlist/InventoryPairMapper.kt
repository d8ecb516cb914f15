package app.productlist

import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryResponse

/** The inventory of a store's answer, without the store. */
object InventoryPairMapper : (ShopCallResponse) -> StoreInventoryResponse {
    override fun invoke(response: ShopCallResponse): StoreInventoryResponse = response.first
}
