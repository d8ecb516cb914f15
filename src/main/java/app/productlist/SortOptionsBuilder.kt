package app.productlist

import app.beauty.ReviewFilterOptions
import app.productlist.model.ListControlType
import app.productlist.model.ListItem2
import com.allelin.shoppersdrugmart.R

/**
 * Builds the sort menu in a fixed order: a header, a "none" option, then one option per
 * sortOptions entry.
 */
class SortOptionsBuilder(private val resources: RatingAndReviewsViewModel) :
    Function1<Unit, List<ListItem2>> {
    override fun invoke(it: Unit): List<ListItem2> {
        val items = mutableListOf<ListItem2>()
        items.add(
            ListItem2.HeaderItem(resources.labelFormatter(R.string.refine_sort_by_menu_title) ?: "")
        )
        // This is the only item typed DEFAULT. Every option from sortOptions is typed SORT.
        items.add(
            ListItem2.SortItem(
                resources.labelFormatter(R.string.refine_sort_none) ?: "",
                ListControlType.DEFAULT,
                ""
            )
        )
        val titleIds = ReviewFilterOptions.sortOptions
        titleIds.mapTo(items) {
            ListItem2.SortItem(resources.labelFormatter(it) ?: "", ListControlType.SORT, "")
        }
        // Returns a copy, so later changes to items cannot reach callers.
        return items.toList()
    }
}
