/*
 * No-argument callback that asks the checkout confirmation fragment to update its shipping method
 * with the fixed value 1.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment

internal class CheckoutConfirmationCallback(private val fragment: CheckoutConfirmationFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.updateShippingMethod(1)
    }
}
