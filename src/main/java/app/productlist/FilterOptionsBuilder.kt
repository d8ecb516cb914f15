/*
 * Builds the rating-filter menu for reviews: a header, an "all" option, then one option for each
 * star-rating filter. Every label is resolved through the view model's resource resolver.
 */
package app.productlist

import app.beauty.ReviewFilterOptions
import app.productlist.model.FilterMenuItem
import app.productlist.model.ListControlType
import com.allelin.shoppersdrugmart.R

/**
 *  Function to build the filter menu items.
 */
class FilterOptionsBuilder(
    private val viewModel: RatingAndReviewsViewModel
) : (Unit) -> List<Any?> {

    override fun invoke(result: Unit): List<Any?> {
        val resourceResolver = viewModel.resourceResolver
        // Neither fixed item is null, so listOfNotNull keeps both; the star options use type
        // FILTER while "all" uses DEFAULT.
        return listOfNotNull(
            FilterMenuItem.HeaderItem(resourceResolver(R.string.refine_filter_by_menu_title)),
            FilterMenuItem.FilterItem(
                resourceResolver(R.string.refine_search_component_option_all), listControlType = ListControlType.DEFAULT
            )
        ).plus(ReviewFilterOptions.starRatingFilters.map { FilterMenuItem.FilterItem(resourceResolver(it), listControlType = ListControlType.FILTER) })
    }

}
