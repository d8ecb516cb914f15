/*
 * Shows or hides the previous-image button and its chevron together from one boolean, so after
 * each call the two views share the same visibility.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment
import kotlin.jvm.internal.Lambda

class ReviewsImageButtonVisibilityLambda(@JvmField val fragment: ReviewsImageModalFragment) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        val binding = fragment.binding
        binding.previousImageButton.setVisibleOrGone(isVisible)
        binding.previousImageButtonChevron.setVisibleOrGone(isVisible)
    }
}
