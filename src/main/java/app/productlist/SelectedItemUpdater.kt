/*
 * Marks one review item as selected in a copy of the list, leaving the input list unmodified.
 */
package app.productlist

import app.productlist.model.ReviewListItem

class SelectedItemUpdater(
    private val items: List<ReviewListItem>,
    private val itemId: Int,
) : (Unit) -> List<ReviewListItem> {

    override fun invoke(p1: Unit): List<ReviewListItem> {
        val productItems = items.toMutableList()
        // This matches on view type, so only the first item of that type is considered; if that
        // item is not a ReviewsItem, the list is returned unchanged.
        val selectedItem = productItems.firstOrNull { it.getViewType() == itemId }

        selectedItem?.let { item ->
            val index = productItems.indexOf(item)
            if (item is ReviewListItem.ReviewsItem) {
                // The replacement is rebuilt with the same view type and review card, with true as
                // the third argument.
                productItems[index] = ReviewListItem.ReviewsItem(
                    item.getViewType(),
                    item.sdmReviewCard,
                    true,
                )
            }
        }
        return productItems.toList()
    }
}
