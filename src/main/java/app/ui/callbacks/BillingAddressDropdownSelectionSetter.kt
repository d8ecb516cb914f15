package app.ui.callbacks

import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

/**
 * Mirrors each emitted dropdown item as the selection of the fragment's billing address dropdown.
 */
class BillingAddressDropdownSelectionSetter(private val fragment: AddPaymentBillingAddressFragment) : Function1<DropdownItem, Unit> {
    override fun invoke(item: DropdownItem) {
        fragment.binding.dropdownLayout.setSelection(item)
    }
}
