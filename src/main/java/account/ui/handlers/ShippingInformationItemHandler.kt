/*
 * Passes a tapped shipping address item to the view model by emitting it on addressClicked, read
 * from the current value of clickEvents.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.account.ui.ShippingInformationFragment

class ShippingInformationItemHandler(private val fragment: ShippingInformationFragment) : (AccountListShippingInformationItem) -> Unit {
    override fun invoke(shippingItem: AccountListShippingInformationItem) {
        fragment.viewModel.clickEvents.value.addressClicked.emit(shippingItem)
    }
}
