/*
 * Sets firstLoad before calling setUpViews, so setUpViews already sees it set to true.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment

class ReviewsImageModalRefresher(
    private val fragment: ReviewsImageModalFragment
) : () -> Unit {
    override fun invoke() {
        fragment.firstLoad = true
        fragment.setUpViews()
    }
}
