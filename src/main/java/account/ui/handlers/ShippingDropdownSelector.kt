/*
 * Selects the received item in the shipping form's province dropdown, so the form shows the chosen
 * province.
 */
package account.ui.handlers

import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class ShippingDropdownSelector(private val fragment: EditShippingInformationFragment) : Function1<DropdownItem, Unit> {
    override fun invoke(p0: DropdownItem) {
        val item = p0
        fragment.binding.provinceDropdown.setSelection(item)
    }
}
