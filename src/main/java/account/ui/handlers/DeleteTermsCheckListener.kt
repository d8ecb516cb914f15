/*
 * Passes each check-box change to the deletion inputs, sending the new checked state to
 * acknowledgeToggled.
 */
package account.ui.handlers

import android.widget.CompoundButton
import app.account.AccountDeletionTermsViewModel.DeletionInputs

class DeleteTermsCheckListener(val owner: DeletionInputs) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isCheckedIn: Boolean) {
        owner.acknowledgeToggled.accept(isCheckedIn)
    }
}
