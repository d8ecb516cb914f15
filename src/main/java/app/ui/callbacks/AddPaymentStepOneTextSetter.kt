package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

/**
 * Puts the observed text into the AddPaymentStepOneFragment text layout.
 */
internal class AddPaymentStepOneTextSetter(private val fragment: AddPaymentStepOneFragment) : (String) -> Unit {
    override fun invoke(expiry: String) {
        // The value is written as given, with no formatting or validation here.
        fragment.binding.addressTextInput.setText(expiry)
    }
}
