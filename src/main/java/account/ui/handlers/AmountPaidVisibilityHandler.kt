package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

/**
 * Shows the amount paid, or hides its group when the amount is empty.
 */
class AmountPaidVisibilityHandler(private val fragment: OrderHistoryDetailsFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null or non-String values throw here; only an empty string hides the group.
        val amountPaid = p1 as String

        if (amountPaid.isNotEmpty()) {
            fragment.binding.amountPaidGroup.setVisibleOrGone(true)

            fragment.binding.amountPaidText.text = amountPaid
        } else {
            // The previous amount text stays set; only the group is hidden.
            fragment.binding.amountPaidGroup.setVisibleOrGone(false)
        }
    }
}
