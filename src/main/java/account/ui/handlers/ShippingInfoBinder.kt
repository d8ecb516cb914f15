/*
 * Fills the edit shipping form's name, address, town, postcode and phone inputs from a shipping
 * information item.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class ShippingInfoBinder(val fragment: EditShippingInformationFragment) : Function1<AccountListShippingInformationItem, Unit> {
    override fun invoke(p0: AccountListShippingInformationItem) {
        val item = p0
        with(fragment.binding) {
            inputFirstname.setText(item.firstName)
            inputLastname.setText(item.lastName)
            inputLine1.setText(item.line1)
            inputLine2.setText(item.line2)
            inputTown.setText(item.town)
            inputPostcode.setText(item.postalCode)
            // Phone is optional. When it is null, the phone input keeps whatever it already holds,
            // while the other inputs are overwritten every time.
            item.phone?.let { inputPhone.setText(it) }
        }
    }
}
