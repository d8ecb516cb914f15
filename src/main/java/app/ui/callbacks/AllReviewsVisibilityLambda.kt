/*
 * Forwards each Boolean it receives, unchanged, to the all-reviews view model's oneStarBarClicked
 * input.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment
import kotlin.jvm.internal.Lambda

class AllReviewsVisibilityLambda(val allReviewsFragment: AllReviewsFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        allReviewsFragment.getViewModel().inputs.oneStarBarClicked.accept(p1)
    }
}
