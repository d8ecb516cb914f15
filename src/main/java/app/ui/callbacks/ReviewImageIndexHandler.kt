/*
 * Navigates from the review-image modal to the report-review screen, passing the index as a
 * string; a null index becomes "null".
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment

internal class ReviewImageIndexHandler(private val fragment: ReviewsImageModalFragment) :
    Function1<Int?, Unit> {
    override fun invoke(index: Int?) {
        fragment.navigate(ActionRatingsAndReviewsImageModalFragmentToReportReviewFragment(index.toString()))
    }
}
