/*
 * Starts the edit-shipping load by pushing Unit into the view model's trigger input.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class EditShippingInitHandler(val fragment: EditShippingInformationFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.inputs.trigger.accept(Unit)
    }
}
