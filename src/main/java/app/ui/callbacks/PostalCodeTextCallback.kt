package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

/** Writes the postal code into its field. */
class PostalCodeTextCallback(private val fragment: AddPaymentStepOneFragment) : (String) -> Unit {
    override fun invoke(postalCode: String) {
        fragment.binding.postalCodeTextInput.setText(postalCode)
    }
}
