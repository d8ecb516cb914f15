/*
 * Hands the pair of statistics string and list control type to the all-reviews screen's review
 * statistics view through applyFilter.
 */
package app.ui.callbacks

import app.productlist.model.ListControlType
import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding

class SdmReviewStatisticsBinder(
    private val binding: FragmentAllReviewsBinding
) : (Pair<String, ListControlType>) -> Unit {
    override fun invoke(statistics: Pair<String, ListControlType>) {
        binding.reviewStatistics.applyFilter(statistics)
    }
}
