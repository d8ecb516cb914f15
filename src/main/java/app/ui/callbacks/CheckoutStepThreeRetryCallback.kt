package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/**
 * No-argument callback that delegates entirely to the fragment's retry().
 */
class CheckoutStepThreeRetryCallback(
    private val fragment: CheckoutStepThreeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.retry()
    }
}
