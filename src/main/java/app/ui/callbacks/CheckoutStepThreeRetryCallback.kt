package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/**
 * No-argument callback that delegates entirely to the fragment's retry().
 * Zero-argument callback that starts checkout again.
 */
class CheckoutStepThreeRetryCallback(
    private val fragment: CheckoutStepThreeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.retry()
    }
}
