/*
 * Puts an address string passed to this callback into the edit-text field of the first add-payment
 * step's fragment.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment
import kotlin.jvm.internal.Lambda

internal class AddPaymentStepOneTextCallback(
    private val fragment: AddPaymentStepOneFragment
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(address: String) {
        fragment.binding.editTextLayout.setText(address)
    }
}
