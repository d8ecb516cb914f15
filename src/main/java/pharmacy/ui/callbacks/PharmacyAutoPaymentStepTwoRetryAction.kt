/*
 * Zero-argument callback that calls retry on the auto-payment step two fragment and returns
 * whatever it returns.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment
import kotlin.jvm.internal.Lambda

internal class PharmacyAutoPaymentStepTwoRetryAction(
    private val fragment: PharmacyAutoPaymentStepTwoFragment
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = fragment.retry()
}
