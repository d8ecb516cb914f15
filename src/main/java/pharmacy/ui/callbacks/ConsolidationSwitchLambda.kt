/*
 * Callback that sets the consolidation switch on verification step one to the given checked state,
 * whatever the switch showed before.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class ConsolidationSwitchLambda(private val fragment: PharmacyVerificationStepOneConsolidationFragment) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        fragment.binding.consolidationSwitchView.isChecked = isChecked
    }
}
