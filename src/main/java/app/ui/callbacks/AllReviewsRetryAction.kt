/*
 * Retry callback that emits Unit into the fragment view model's refreshReviews input to request a
 * review refresh.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class AllReviewsRetryAction(
        private val fragment: AllReviewsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().inputs.refreshReviews.emit(Unit)
    }
}
