/*
 * Shows the order's activation fees group with the given text whenever a non-empty fees string
 * arrives, and hides the group otherwise.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

internal class ActivationFeesHandler(private val fragment: OrderHistoryDetailsFragment) : (String) -> Unit {
    override fun invoke(activationFees: String) {
        with(fragment) {
            // Empty input hides the whole group and leaves its earlier text in place.
            if (activationFees.isNotEmpty()) {
                binding.activationFeesGroup.setVisibleOrGone(true)
                binding.activationFeesText.text = activationFees
            } else binding.activationFeesGroup.setVisibleOrGone(false)
        }
    }
}
