/*
 * Observer that selects each emitted dropdown item in the province drop-down of the payment step
 * fragment.
 */
package app.ui.callbacks

import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

class PaymentStepOneDropdownObserver(
        private val fragment: AddPaymentStepOneFragment
) : (DropdownItem) -> Unit {
    override fun invoke(item: DropdownItem) {
        fragment.binding.provinceDropDown.setSelection(item)
    }
}
