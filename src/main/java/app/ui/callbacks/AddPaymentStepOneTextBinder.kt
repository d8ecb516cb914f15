/*
 * Callback that writes each string it receives into the fragment's city text input, replacing its
 * text.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

class AddPaymentStepOneTextBinder(private val fragment: AddPaymentStepOneFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // The binding is read on every call, so the fragment's binding must exist whenever this
        // runs.
        val editTextLayout: SDMEditTextLayout = fragment.binding.cityTextInput
        editTextLayout.setText(text)
    }
}
