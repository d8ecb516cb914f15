/*
 * Passes each toggled boolean straight to setVisibleOrGone on the step-one continue button, so the
 * button's display follows the latest toggle.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment

class PharmacyAutoPaymentToggleCallback(private val fragment: PharmacyAutoPaymentStepOneFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.binding.continueButton.setVisibleOrGone(it)
    }
}
