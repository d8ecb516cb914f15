/*
 * Tests whether a filter-sort bar item has view type 2.
 */
package app.productlist

import app.productlist.model.FilterSortBarItem

object IsCompleteItemPredicate : Function1<FilterSortBarItem, Boolean> {
    override fun invoke(p1: FilterSortBarItem): Boolean {
        return p1.viewType == 2

    }

}
