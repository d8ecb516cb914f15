/*
 * Receives an order status label and puts it, unchanged, into the fragment's order status text
 * view.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderDetailsLabelSetter(
    private val fragment: OrderHistoryDetailsFragment
) : (String) -> Unit {
    override fun invoke(label: String) {
        fragment.binding.orderStatusTextView.text = label
    }
}
