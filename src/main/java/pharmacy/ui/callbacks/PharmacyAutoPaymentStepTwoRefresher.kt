/*
 * A zero-argument callback that asks the step-two auto-payment fragment to refresh itself each
 * time it is invoked.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment
import kotlin.jvm.internal.Lambda

class PharmacyAutoPaymentStepTwoRefresher(
    val fragment: PharmacyAutoPaymentStepTwoFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.refresh()
    }
}
