package app.productlist

import app.di5.Option
import app.mapping.toOptional
import app.ui.adapters.ShippingMethodItem

/** The selected row, or None while no delivery mode is chosen. */
object SelectedDeliveryModeMapper : (List<ShippingMethodItem.ShippingMethodCellType>) -> Option<ShippingMethodItem> {
    override fun invoke(rows: List<ShippingMethodItem.ShippingMethodCellType>): Option<ShippingMethodItem> =
        rows.firstOrNull { it.isSelected }.toOptional()
}
