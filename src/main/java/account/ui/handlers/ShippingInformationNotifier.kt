/*
 * Emits Unit on the view model's addAddressClicked event when invoked; the add item argument
 * itself is ignored.
 */
package account.ui.handlers

import app.accountlist.AccountListAddItem
import com.allelin.shoppersdrugmart.account.ui.ShippingInformationFragment

class ShippingInformationNotifier(private val fragment: ShippingInformationFragment) : (AccountListAddItem) -> Unit {
    override fun invoke(item: AccountListAddItem) {
        fragment.viewModel.clickEvents.value.addAddressClicked.emit(Unit)
    }
}
