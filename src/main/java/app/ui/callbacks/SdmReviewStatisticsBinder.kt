package app.ui.callbacks

import app.ui.binding.ReviewsSectionBinding

class SdmReviewStatisticsBinder(
    private val binding: ReviewsSectionBinding
) : (Pair<*, *>) -> Unit {
    override fun invoke(statistics: Pair<*, *>) {
        // The pair arrives untyped, and applyFilter receives it as is.
        binding.reviewStatistics.applyFilter(statistics)
    }
}
