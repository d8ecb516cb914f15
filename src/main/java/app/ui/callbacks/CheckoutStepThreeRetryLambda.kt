/*
 * A no-argument callback that calls the fragment's shouldTrackStep each time it runs and discards
 * any result.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

class CheckoutStepThreeRetryLambda(@JvmField val fragment: CheckoutStepThreeFragment) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.shouldTrackStep()
    }
}
