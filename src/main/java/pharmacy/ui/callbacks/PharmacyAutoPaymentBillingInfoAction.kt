/*
 * Callback that receives billing info and navigates from the auto payment step-one fragment,
 * passing that billing info as the billingInfo argument of AutoPaymentStepOneDirections.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment

class PharmacyAutoPaymentBillingInfoAction(private val fragment: PharmacyAutoPaymentStepOneFragment) : Function1<DRxBillingInfo, Unit> {
    override fun invoke(it: DRxBillingInfo) {
        fragment.navigate(
            AutoPaymentStepOneDirections(
                billingInfo = it
            )
        )
    }
}
