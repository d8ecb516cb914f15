/*
 * Sealed store-list entry whose single case holds inventory, hours entries and a store id.
 */
package app.productlist.model

import com.allelin.shoppersdrugmart.app.network.models.StoreInventory

sealed class StoreListItem {
    open val id = 0
    val count = 0

    data class Stores(
        val storeInventory: StoreInventory,
        val storeHoursAdapterData: List<StoreHoursEntry>,
        val storeId: Int
    ) : StoreListItem() {
        /**
         * count is a final 0 that no subclass can override, so this id is 0 for every instance.
         */
        override val id = super.count

        /**
         * Adds id, which the generated toString would leave out because it is not a constructor
         * property.
         */
        override fun toString(): String =
            "Stores(id=$id, storeInventory=$storeInventory, storeHoursAdapterData=$storeHoursAdapterData, storeId=$storeId)"
    }
}
