package app.ui.callbacks

import androidx.core.view.isVisible
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewSummary
import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding

/**
 * Shows the all-reviews page's review summary once the reviews give one (the summary's layout holds no views for
 * its values).
 */
class ReviewSummaryBindLambda(private val binding: FragmentAllReviewsBinding) : (SDMReviewSummary.State) -> Unit {
    override fun invoke(state: SDMReviewSummary.State) {
        binding.summaryView.isVisible = true
    }
}
