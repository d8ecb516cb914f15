package app.productlist

import app.ui.adapters.ShippingMethodItem

/** The delivery-mode rows as the list shows them. */
object DeliveryModeItemsMapper : (List<ShippingMethodItem.ShippingMethodCellType>) -> List<ShippingMethodItem> {
    override fun invoke(rows: List<ShippingMethodItem.ShippingMethodCellType>): List<ShippingMethodItem> = rows
}
