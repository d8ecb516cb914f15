/*
 * Observer that selects each emitted string in the consolidation dropdown, wrapping it as a
 * DropdownItem that uses that string for both of its fields.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import account.menu.DropdownItem
import kotlin.jvm.internal.Lambda

internal class PharmacyConsolidationDropdownObserver(
    private val fragment: PharmacyVerificationStepOneConsolidationFragment
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(it: String) {
        fragment.binding.pharmacyAccountOptionsConsolidationDropdown.setSelection(DropdownItem(it, it))
    }
}
