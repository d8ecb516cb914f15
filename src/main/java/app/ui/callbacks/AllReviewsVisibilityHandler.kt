/*
 * Forwards each visibility flag from the all-reviews screen, unchanged, into the view model's
 * threeStarsBarClicked input.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class AllReviewsVisibilityHandler(
    private val fragment: AllReviewsFragment
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        fragment.getViewModel().inputs.threeStarsBarClicked.emit(visible)
    }
}
