/*
 * Builds one ordered cell list from product, gift and sample cells, and separately passes an
 * account type through.
 */
package app.pharmacy.refill

import app.cart2.CartRowItem
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class CellListCombiner : Function3<List<CartRowItem>, List<CartRowItem>, List<CartRowItem>, List<CartRowItem>>,
        BiFunction<Unit, DRxAccountType, DRxAccountType> {
    public override fun apply(_productCells: List<CartRowItem>, _giftCells: List<CartRowItem>, _sampleCells: List<CartRowItem>): List<CartRowItem> {
        // Order is products, then one CaredPersonViewItem header only if gifts or samples exist,
        // then gifts, then samples; for example, 2 products, 0 gifts and 1 sample give 4 cells.
        val refillCellStates = mutableListOf<CartRowItem>()

        refillCellStates.addAll(_productCells)

        if (_giftCells.isNotEmpty() || _sampleCells.isNotEmpty()) {
            refillCellStates.add(CartRowItem.CaredPersonViewItem(21))
        }

        refillCellStates.addAll(_giftCells)
        refillCellStates.addAll(_sampleCells)
        return refillCellStates.toList()
    }

    /**
     * Ignores the Unit trigger and returns the account type as given.
     */
    public override fun apply(t1: Unit, t2: DRxAccountType): DRxAccountType {
        return t2
    }

}
