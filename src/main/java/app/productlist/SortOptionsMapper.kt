/*
 * Builds bottom-sheet rows for sorting: a header with the sort title label, then one sort row per
 * option in input order.
 */
package app.productlist

import app.productlist.model.ListControlType
import app.productlist.model.BottomSheetListItem
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.Sort

internal class SortOptionsMapper(private val owner: ProductListViewModel) : (List<Sort>) -> Any {
    override fun invoke(p1: List<Sort>): Any {
        val sorts = p1
        val items = arrayListOf<BottomSheetListItem>()
        items.add(BottomSheetListItem.HeaderItem(owner.pageLabelMapper.invoke(R.string.refine_search_component_sort_title)))
        // An empty sort list still yields a one-item list that holds only the header.
        sorts.map {
            items.add(BottomSheetListItem.SortItem(it.name, ListControlType.SORT, it.code))
        }
        return items.toList()
    }
}
