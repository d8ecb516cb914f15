package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

/**
 * Tracks the checkout step three screen.
 */
internal class CheckoutStepThreeTracker(
    private val fragment: CheckoutStepThreeFragment
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Arity zero: each invocation calls trackStep once.
     */
    override fun invoke() {
        fragment.trackStep()
    }
}
