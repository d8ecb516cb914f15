/*
 * Fills the last-name input on the first add-payment step with each received string, replacing its
 * current contents.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

class PaymentStepOneTextCallback(
    private val fragment: AddPaymentStepOneFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.lastNameTextInput.setText(text)
    }
}
