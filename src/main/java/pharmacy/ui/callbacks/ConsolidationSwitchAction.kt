/*
 * Copies a Boolean selection state onto the consolidation fragment's switch, reached through the
 * fragment's binding, by setting whether it is checked.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class ConsolidationSwitchAction(
    private val consolidationFragment: PharmacyVerificationStepOneConsolidationFragment
) : Function1<Boolean, Unit> {

    override fun invoke(isSelected: Boolean) {
        consolidationFragment.binding.consolidationSwitch.setChecked(isSelected)
    }
}
