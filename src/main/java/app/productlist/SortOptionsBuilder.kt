/*
 * Builds the review sort sheet on each call: a header, a DEFAULT "none" item, then one SORT item
 * for each id in ReviewFilterOptions.sortOptions, in that order.
 */
package app.productlist

import app.beauty.ReviewFilterOptions
import app.productlist.model.ListControlType
import app.productlist.model.BottomSheetListItem
import com.allelin.shoppersdrugmart.R

class SortOptionsBuilder(private val resources: RatingAndReviewsViewModel) :
    Function1<Unit, List<BottomSheetListItem>> {
    override fun invoke(it: Unit): List<BottomSheetListItem> {
        val items = mutableListOf<BottomSheetListItem>()
        items.add(
            BottomSheetListItem.HeaderItem(resources.labelFormatter(R.string.refine_sort_by_menu_title) ?: "")
        )
        items.add(
            BottomSheetListItem.SortItem(
                resources.labelFormatter(R.string.refine_sort_none) ?: "",
                ListControlType.DEFAULT,
                ""
            )
        )
        val titleIds = ReviewFilterOptions.sortOptions
        // Null labels here and above become empty strings, so no item is dropped. With no sort
        // options, the result holds just two items.
        titleIds.mapTo(items) {
            BottomSheetListItem.SortItem(resources.labelFormatter(it) ?: "", ListControlType.SORT, "")
        }
        return items.toList()
    }
}
