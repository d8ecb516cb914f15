/*
 * Finds the delivery mode whose code equals the current mode code and turns it into a selected
 * shipping-method cell. The title joins the mode's name and formatted cost with " - ". The result
 * is None when nothing matches.
 */
package app.productlist

import app.mapping.NullableHelpers
import app.di5.Option
import app.ui.adapters.ShippingMethodItem
import com.allelin.shoppersdrugmart.shop.model.network.DeliveryModesResponse

object DeliveryModeMatcher : (Pair<Any, Any>) -> Option<ShippingMethodItem.ShippingMethodCellType> {
    override fun invoke(p1: Pair<Any, Any>): Option<ShippingMethodItem.ShippingMethodCellType> {
        // The pair must hold the list of delivery modes first and the code String second;
        // otherwise the casts throw.
        val deliveryModes = p1.first as List<DeliveryModesResponse>
        val curDeliveryMode = p1.second as String
        var selectedMode: Option<ShippingMethodItem.ShippingMethodCellType> = Option.None

        // The loop never exits early, so if several modes share the code, the last one wins.
        for (deliveryModeResp in deliveryModes) {
            if (deliveryModeResp.code == curDeliveryMode) {
                selectedMode = NullableHelpers.toOptional(ShippingMethodItem.ShippingMethodCellType(
                        code = deliveryModeResp.code,
                        title = deliveryModeResp.name + " - " +
                                deliveryModeResp.applicableDeliveryCost.formattedValue,
                        infoTitle = deliveryModeResp.description,
                        selected = deliveryModeResp.code == curDeliveryMode))
            }
        }
        return selectedMode
    }
}
