package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

class PaymentStepOneTextSetter(
    private val fragment: AddPaymentStepOneFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Overwrites the first name field with the given text on every call.
        fragment.binding.firstNameTextInput.setText(text)
    }
}
