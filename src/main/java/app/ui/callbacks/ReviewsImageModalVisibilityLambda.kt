package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment

/**
 * Shows or hides the next image button and its chevron
 */
class ReviewsImageModalVisibilityLambda(private val fragment: ReviewsImageModalFragment) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean): Unit = with(fragment.binding) {
        // The button and its chevron get the same state, so one never shows without the other.
        nextImageButton.setVisibleOrGone(isVisible)
        nextImageButtonChevron.setVisibleOrGone(isVisible)
    }
}
