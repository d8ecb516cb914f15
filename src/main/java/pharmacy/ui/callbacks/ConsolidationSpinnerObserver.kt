/*
 * Shows a string resource as the selected item of the consolidation dropdown.
 */
package pharmacy.ui.callbacks

import androidx.annotation.StringRes
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import account.menu.DropdownItem

class ConsolidationSpinnerObserver(
    private val fragment: PharmacyVerificationStepOneConsolidationFragment
) : (Int) -> Unit {
    override fun invoke(@StringRes selectionRes: Int) {
        // requireContext throws if the fragment is detached, and an invalid resource id fails here
        // in getString.
        val option = fragment.requireContext().getString(selectionRes)
        // The same localized text is passed as both DropdownItem arguments.
        val nonNull = DropdownItem(option, option)
        fragment.binding.dropdown.setSelection(nonNull)
    }
}
