/*
 * Returns true only when the filter-sort bar item's status equals 1.
 */
package app.productlist

import app.productlist.model.FilterSortBarItem

object IsItemStatusOneCheck : (FilterSortBarItem) -> Boolean {
    override fun invoke(item: FilterSortBarItem): Boolean = 1 == item.status
}
