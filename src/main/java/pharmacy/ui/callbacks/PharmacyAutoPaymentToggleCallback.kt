package pharmacy.ui.callbacks

import androidx.appcompat.app.j0_2
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment

class PharmacyAutoPaymentToggleCallback(private val fragment: PharmacyAutoPaymentStepOneFragment) : (Boolean) -> Unit {
    /**
     * continueButton is read from binding at call time, not at construction.
     */
    override fun invoke(it: Boolean) {
        j0_2.q(it, "it", fragment.binding.continueButton)
    }
}
