/*
 * Maps a sort list item to its sort id string.
 */
package app.productlist

import app.productlist.model.SortListItem

object ItemValueSelector : (SortListItem) -> String {
    override fun invoke(item: SortListItem): String {
        return item.sortId
    }
}
