/*
 * Applies the given visibility value, such as View.GONE, directly to the content group of checkout
 * step three.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutStepThreeVisibilityObserver(
    private val fragment: CheckoutStepThreeFragment
): (Int) -> Unit {
    override fun invoke(visibility: Int) {
        fragment.binding.contentGroup.visibility = visibility
    }
}
