package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

class AptSuiteTextSetter(
    private val fragment: AddPaymentStepOneFragment
) : Function1<String, Unit> {
    /**
     * Each string is passed on to the text layout's setText.
     */
    override fun invoke(p1: String) {
        fragment.binding.aptSuiteTextInput.setText(p1)
    }
}
