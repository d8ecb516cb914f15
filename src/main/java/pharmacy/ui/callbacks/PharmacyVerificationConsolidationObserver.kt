/*
 * Copies a boolean into the automatic payment switch's checked state. Setting isChecked can fire a
 * change listener attached to that switch.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class PharmacyVerificationConsolidationObserver(val receiver: PharmacyVerificationStepOneConsolidationFragment) : kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    override fun invoke(isChecked: Boolean) {
        receiver.binding.automaticPaymentSwitch.isChecked = isChecked
    }
}
