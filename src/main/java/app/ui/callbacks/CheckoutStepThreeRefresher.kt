package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/**
 * Refreshes the checkout step three screen.
 */
class CheckoutStepThreeRefresher(val fragment: CheckoutStepThreeFragment) : () -> Unit {
    /**
     * Fits the () -> Unit shape, so it can be passed as a plain callback.
     */
    override fun invoke() {
        fragment.refresh()
    }
}
