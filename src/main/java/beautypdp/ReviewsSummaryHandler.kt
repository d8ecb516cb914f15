package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The reviews summary: a product without reviews offers to write the first one.
 */
class ReviewsSummaryHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(summary: Pair<Float, Int>) {
        val (_, count) = summary
        binding.writeFirstReviewButton.setVisibleOrGone(count == 0 && fragment.isAdded)
        binding.writeAReviewView.root.setVisibleOrGone(count > 0)
    }
}
