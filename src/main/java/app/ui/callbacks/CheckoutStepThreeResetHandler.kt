/*
 * Takes no arguments and, on each call, sends checkout step three back through the fragment's
 * navigateBack.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

class CheckoutStepThreeResetHandler(
    @JvmField val fragment: CheckoutStepThreeFragment,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.navigateBack()
    }
}
