/*
 * Accepts a store-inventory pair when the response message is exactly "SUCCESS" or its quantity is
 * zero; the pair's second element is ignored.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryResponse

internal object IsStoreResponseSuccessful : Function1<Pair<StoreInventoryResponse, Any>, Boolean> {
    override fun invoke(
        pair: Pair<StoreInventoryResponse, Any>,
    ): Boolean {
        val myStoreResponse = pair.first
        return myStoreResponse.message == "SUCCESS" || myStoreResponse.quantity == 0
    }
}
