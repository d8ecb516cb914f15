/*
 * Sealed hierarchy with one case, StoreHours, pairing an Int id with a StoreTime.
 */
package app.productlist.model

import com.allelin.shoppersdrugmart.app.network.models.StoreTime

sealed class StoreHoursEntry(open val id: Int) {
    data class StoreHours(
        override val id: Int,
        val storeTime: StoreTime
    ) : StoreHoursEntry(id)
}
