package app.productlist

import app.beauty.ReviewFilterOptions
import app.productlist.model.ListControlType
import app.productlist.model.BottomSheetListItem
import com.allelin.shoppersdrugmart.R

/** The filter sheet's rows: its title, all reviews, then one row a star rating. */
class FilterSheetBuilder(private val viewModel: RatingAndReviewsViewModel) : (Unit) -> List<BottomSheetListItem> {
    override fun invoke(it: Unit): List<BottomSheetListItem> {
        val label = { id: Int -> viewModel.labelFormatter(id) ?: "" }
        return listOf<BottomSheetListItem>(
            BottomSheetListItem.HeaderItem(label(R.string.refine_filter_by_menu_title)),
            BottomSheetListItem.FilterItem(label(R.string.refine_search_component_option_all), ListControlType.DEFAULT)
        ) + ReviewFilterOptions.starRatingFilters.map { BottomSheetListItem.FilterItem(label(it), ListControlType.FILTER) }
    }
}
