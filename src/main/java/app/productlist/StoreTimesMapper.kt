/*
 * Turns a store details response and the current store into one list item per store inventory
 * entry. Each item holds that store's hours and the current store's id.
 */
package app.productlist

import app.productlist.model.StoreHoursEntry
import app.productlist.model.StoreListItem
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.network.models.StoreDetailsResponse

object StoreTimesMapper : (Pair<StoreDetailsResponse, ShopRepository.MyStore>) -> List<StoreListItem> {
    override fun invoke(response: Pair<StoreDetailsResponse, ShopRepository.MyStore>): List<StoreListItem> {
        val details = response.first
        val currentStore = response.second
        val mappedStores = mutableListOf<StoreListItem.Stores>()
        // The result of map is discarded, so only the adds to mappedStores count, and they keep
        // inventory order.
        details.storeInventory.map {
            // Each hours entry takes its position as its index, so the first storeTime gets 0.
            val storeHoursList = it.store.storeTimes.mapIndexed { index, storeTime ->
                StoreHoursEntry.StoreHours(
                    index,
                    storeTime
                )
            }
            mappedStores.add(StoreListItem.Stores(it, storeHoursList, currentStore.storeId))
        }
        return mappedStores.toList()
    }
}
