/*
 * A zero-argument callback that calls retry on the held CheckoutStepThreeFragment each time it is
 * invoked.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

class CheckoutStepThreeRetryAction(private val fragment: CheckoutStepThreeFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.retry()
    }
}
