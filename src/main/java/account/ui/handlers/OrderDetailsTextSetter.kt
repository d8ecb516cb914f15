/*
 * Receives a string and puts it, unchanged, into the address text view of the order details
 * fragment.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderDetailsTextSetter(
    private val fragment: OrderHistoryDetailsFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.addressTextView.text = text
    }
}
