/*
 * Writes each received string, null included, into the confirmation screen's message text view.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment

class CheckoutConfirmationTextCallback(
    private val fragment: CheckoutConfirmationFragment
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        fragment.binding.messageText.text = text
    }
}
