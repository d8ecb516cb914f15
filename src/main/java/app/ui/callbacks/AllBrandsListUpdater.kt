/*
 * Applies a new brand list to AllBrandsListFragment. It records where each header section starts,
 * submits the list, copies the current search text to the adapter, scrolls to the top and shows
 * the list while hiding the no-result view.
 */
package app.ui.callbacks

import app.productlist.model.AllBrandHeaderItem
import app.productlist.model.ListItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllBrandsListFragment
import java.util.LinkedHashMap
import app.interop.setVisibleOrInvisible

class AllBrandsListUpdater(private val d1: AllBrandsListFragment):Function1<List<ListItem>,Unit> {
@Override
override fun invoke(result: List<ListItem>):Unit {
    val adapter = d1.adapter
    // First position of every header title, in list order.
    val filterDic: MutableMap<String, Int> = LinkedHashMap()
    for (i in 0 until result.size){
        val brand = result[i]
        if (brand is AllBrandHeaderItem){
            val title = brand.title
            // Only the first index of a repeated title is kept. For example, headers titled A at 0
            // and 5 map A to 0.
            if (!filterDic.containsKey(title)){
                filterDic.put(title,i)
            }
        }
    }
    adapter.sectionPositions = filterDic
    d1.adapter.submitList(result)
    val currentSearchQuery = d1.binding.searchTextField.text.toString()
    d1.adapter.searchQuery = currentSearchQuery
    d1.binding.recyclerView.scrollToPosition(0)
    // Rebinds every position from 0 until result.size, so rows already shown pick up the new
    // searchQuery.
    d1.adapter.notifyItemRangeChanged(0, result.size)
    d1.binding.recyclerView.setVisibleOrInvisible(true)
    d1.binding.noSearchResult.setVisibleOrInvisible(false)
}
}
