/*
 * Holds a fixed list of delivery modes and pairs that same list with each tag passed in: list
 * first, tag second.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.DeliveryModesResponse

class DeliveryModesWithTag(private val deliveryModes: List<DeliveryModesResponse>) : (String) -> Pair<List<DeliveryModesResponse>, String> {
    override fun invoke(tag: String): Pair<List<DeliveryModesResponse>, String> {
        return Pair(deliveryModes, tag)
    }
}
