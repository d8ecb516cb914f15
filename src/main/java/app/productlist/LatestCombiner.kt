package app.productlist

import app.di5.Option
import app.ui.adapters.CellType
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import io.reactivex.functions.BiFunction

/**
 * Pairs a next-step click with the latest address rows: the address of the selected row, or None
 * while no row is selected.
 */
object LatestCombiner : BiFunction<Unit, List<CellType>, Option<BeautyShippingAddress>> {
    override fun apply(click: Unit, rows: List<CellType>): Option<BeautyShippingAddress> =
        rows.filterIsInstance<CellType.ShippingAddressCellType>().firstOrNull { it.isSelected }
            ?.let { Option.Some(it.address) } ?: Option.None
}
