package beautypdp

import app.interop.setVisibleOrGone
import app.productlist.model.ReviewListItem
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The reviews' rows go into the page's review list. */
class ReviewsListHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(rows: List<ReviewListItem>) {
        binding.rvReview.setVisibleOrGone(rows.isNotEmpty())
        fragment.reviewsAdapter.submitList(rows)
    }
}
