package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

/**
 * Sets the toggle of [PharmacyVerificationStepOneConsolidationFragment] to the given state.
 *
 * @param fragment The fragment whose toggle is updated.
 */
class PharmacyConsolidationToggleObserver(
    private val fragment: PharmacyVerificationStepOneConsolidationFragment
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        // Setting isChecked fires the toggle's change listener when the state changes, so this can
        // re-enter it.
        fragment.binding.toggle.isChecked = isEnabled
    }
}
