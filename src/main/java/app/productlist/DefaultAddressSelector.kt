/*
 * Picks the selected shipping address out of a mixed list of cells, ignoring the first argument.
 */
package app.productlist

import app.mapping.toOptional
import app.ui.adapters.CellType
import io.reactivex.functions.BiFunction

class DefaultAddressSelector<T1, T2, R> : BiFunction<Unit, List<CellType>, Optional<ShippingAddress>> {

    override fun apply(p1: Unit, addresses: List<CellType>): Optional<ShippingAddress> {
        val shippingAddress = addresses.mapNotNull { it as? CellType.ShippingAddressCellType }
        // Only the first selected address cell counts; if no cell is selected, the optional wraps
        // null.
        val selectedAddress = shippingAddress.firstOrNull { it.isSelected }
        return selectedAddress?.address.toOptional()
    }
}
