/*
 * Zero-argument callback that asks the checkout step-three screen to reload by calling its refresh
 * method.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

class CheckoutStepThreeRefreshLambda(val checkoutFragment: CheckoutStepThreeFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        checkoutFragment.refresh()
    }
}
