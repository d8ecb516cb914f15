package app.productlist

import app.beauty.ReviewFilterOptions
import app.productlist.model.ListControlType
import app.productlist.model.ListItem2
import com.allelin.shoppersdrugmart.R

/** The filter sheet's rows: its title, all reviews, then one row a star rating. */
class FilterSheetBuilder(private val viewModel: RatingAndReviewsViewModel) : (Unit) -> List<ListItem2> {
    override fun invoke(it: Unit): List<ListItem2> {
        val label = { id: Int -> viewModel.labelFormatter(id) ?: "" }
        return listOf<ListItem2>(
            ListItem2.HeaderItem(label(R.string.refine_filter_by_menu_title)),
            ListItem2.FilterItem(label(R.string.refine_search_component_option_all), ListControlType.DEFAULT)
        ) + ReviewFilterOptions.starRatingFilters.map { ListItem2.FilterItem(label(it), ListControlType.FILTER) }
    }
}
