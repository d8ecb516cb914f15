/*
 * Builds one shipping method cell per delivery mode. Only the mode whose code equals the pair's
 * second value gets true as the last argument.
 */
package app.productlist

import app.ui.adapters.ShippingMethodItem
import com.allelin.shoppersdrugmart.shop.model.network.DeliveryModesResponse

object MapDeliveryModes : (Pair<List<DeliveryModesResponse>, String>) -> Any {
    override fun invoke(
            input: Pair<List<DeliveryModesResponse>, String>
    ) = (input.first.map { delivery ->
        ShippingMethodItem.ShippingMethodCellType(
                delivery.code,
                "${delivery.name} - ${delivery.applicableDeliveryCost.formattedValue}",
                delivery.description,
                delivery.code == input.second
        )
    }).toList()
}
