/*
 * Wraps the checkout step-three fragment as a no-argument function that calls its shouldTrackStep.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutStepThreeCallback(
    private val fragment: CheckoutStepThreeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.shouldTrackStep()
    }
}
