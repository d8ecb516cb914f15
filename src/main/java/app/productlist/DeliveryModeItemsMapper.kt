package app.productlist

import app.ui.adapters.ShippingMethodItem

/** The delivery-mode rows as the list shows them, with the gift-options row after them. */
object DeliveryModeItemsMapper : (List<ShippingMethodItem.ShippingMethodCellType>) -> List<ShippingMethodItem> {
    override fun invoke(rows: List<ShippingMethodItem.ShippingMethodCellType>): List<ShippingMethodItem> =
        rows + ShippingMethodItem.GiftOptionsCellType
}
