package app.productlist

import app.ui.adapters.ShippingMethodItem
import io.reactivex.functions.BiFunction

/** Pairs a next-step tap with the rows shown at that moment; only the selected row matters. */
class NextStepStateCombiner :
    BiFunction<Unit, List<ShippingMethodItem.ShippingMethodCellType>, List<ShippingMethodItem.ShippingMethodCellType>> {
    override fun apply(
        click: Unit,
        rows: List<ShippingMethodItem.ShippingMethodCellType>
    ): List<ShippingMethodItem.ShippingMethodCellType> = rows.filter { it.isSelected }
}
