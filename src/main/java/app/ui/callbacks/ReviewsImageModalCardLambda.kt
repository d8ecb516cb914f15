package app.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewCard
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment

/** Shows the selected image's review, with its votes, in the modal's review card. */
class ReviewsImageModalCardLambda(private val fragment: ReviewsImageModalFragment) : (SDMReviewCard.State?) -> Unit {
    override fun invoke(state: SDMReviewCard.State?) {
        state?.let { fragment.binding.reviewDetails.bind(it) }
    }
}
