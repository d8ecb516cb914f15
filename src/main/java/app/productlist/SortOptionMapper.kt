/*
 * Converts each sort option into a list item with its code, name and selection flag, keeping input
 * order; empty input gives an empty list.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Sort
import app.productlist.model.SortListItem

object SortOptionMapper: (List<Sort>) -> List<SortListItem> {
    override fun invoke(it: List<Sort>): List<SortListItem> {
        return it.map { sort ->
                    SortListItem(sort.code, sort.name, sort.isSelected)
                }
    }
}
