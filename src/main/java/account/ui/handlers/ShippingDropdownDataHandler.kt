/*
 * Passes each list it receives straight to the edit-shipping screen's dropdown layout without
 * changing it.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

internal class ShippingDropdownDataHandler(private val fragment: EditShippingInformationFragment) :
    (List<Nothing>) -> Unit {
    override fun invoke(values: List<Nothing>) {
        fragment.binding.dropdownLayout.setData(values)
    }
}
