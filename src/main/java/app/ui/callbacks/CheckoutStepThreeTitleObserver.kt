/*
 * Sets the delivery step header: a non-empty title goes into deliveryTitleText and the header and
 * summary texts use 14sp. An empty title leaves deliveryTitleText unchanged and uses 18sp.
 */
package app.ui.callbacks

import android.util.TypedValue
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutStepThreeTitleObserver(
        private val fragment: CheckoutStepThreeFragment
) : (String) -> Unit {
    override fun invoke(title: String) {
        val (titleFontSize, subtitleFontSize) =
                if (title.isEmpty()) {
                    Pair(18.0f, 18.0f)
                } else {
                    fragment.binding.deliveryTitleText.text = title
                    Pair(14.0f, 14.0f)
                }
        // Sizes are set in scaled pixels, so the user's font scale setting still applies to them.
        fragment.binding.headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize)
        fragment.binding.summaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleFontSize)
    }
}
