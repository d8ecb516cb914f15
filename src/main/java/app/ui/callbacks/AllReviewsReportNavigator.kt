/*
 * Navigates from the all-reviews screen to the write-a-review screen, passing the received product
 * code as the only argument.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class AllReviewsReportNavigator(
    private val fragment: AllReviewsFragment
) : (String) -> Unit {
    override fun invoke(productCode: String) {
        fragment.navigate(
            ActionAllReviewsToWriteAReview(
                productCode
            )
        )
    }
}
