/*
 * Emits Unit on the view model's actionClicked input, turning a parameterless call into a click
 * event.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment

class PharmacyAutomaticPaymentTrigger(private val fragment: PharmacyAutomaticPaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.inputs.actionClicked.emit(Unit)
    }
}
