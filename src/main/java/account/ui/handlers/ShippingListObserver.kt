/*
 * Hands each emitted list of account list items to the shipping fragment's adapter through
 * submitList.
 */
package account.ui.handlers

import app.accountlist.AccountListItem
import com.allelin.shoppersdrugmart.account.ui.ShippingInformationFragment

class ShippingListObserver(
    private val fragment: ShippingInformationFragment
) : (List<AccountListItem>) -> Unit {
    override fun invoke(data: List<AccountListItem>) {
        fragment.adapter.submitList(data)
    }
}
