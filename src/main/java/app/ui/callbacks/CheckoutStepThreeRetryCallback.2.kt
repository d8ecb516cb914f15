package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that starts checkout again.
 */
internal class CheckoutStepThreeRetryCallback(
    private val fragment: CheckoutStepThreeFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.retryCheckout()
    }
}
