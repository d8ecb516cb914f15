package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** With reviews, the section shows its search and its write-a-review button; without, the write-the-first-review one. */
class ReviewsHeaderHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(hasReviews: Boolean) {
        binding.root.post {
            if (!fragment.isAdded) return@post
            binding.searchView.root.setVisibleOrGone(hasReviews)
            binding.writeAReviewView.root.setVisibleOrGone(hasReviews)
            binding.writeFirstReviewButton.setVisibleOrGone(!hasReviews)
        }
    }
}
