package app.productlist

import app.ui.adapters.ShippingMethodItem
import com.allelin.shoppersdrugmart.shop.model.network.DeliveryModesResponse
import io.reactivex.Observable

/**
 * Turns the cart's delivery modes into the screen's rows: none is selected until the user picks
 * one, and each pick marks the row whose code it names.
 */
class DeliveryModesStateMapper(
    private val viewModel: DeliveryModeViewModel
) : (List<Any>) -> Observable<List<ShippingMethodItem.ShippingMethodCellType>> {
    override fun invoke(modes: List<Any>): Observable<List<ShippingMethodItem.ShippingMethodCellType>> {
        val responses = modes.filterIsInstance<DeliveryModesResponse>()
        return viewModel.selectDeliveryMode.observable
            .map { code -> cells(responses, code) }
            .startWith(cells(responses, null))
    }

    private fun cells(modes: List<DeliveryModesResponse>, selected: String?) = modes.map {
        ShippingMethodItem.ShippingMethodCellType(
            id = it.code,
            methodName = it.name,
            estimatedTime = it.description,
            isSelected = it.code == selected
        )
    }
}
