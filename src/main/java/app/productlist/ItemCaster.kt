/*
 * Casts a filter or sort bar item to FilterChip; any other item type throws ClassCastException.
 */
package app.productlist

import app.productlist.model.FilterChip
import app.productlist.model.FilterSortBarItem

object ItemCaster : Function1<FilterSortBarItem,FilterChip> {
    override fun invoke(item: FilterSortBarItem): FilterChip {
        return item as FilterChip
    }
}
