package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

class AddPaymentStepOneTextSupplier(
    private val fragment: AddPaymentStepOneFragment
) : (String) -> String {
    /**
     * Ignores the argument and returns the postal code field's current text.
     */
    override fun invoke(s: String): String {
        return fragment.binding.postalCodeTextInput.text.toString()
    }
}
