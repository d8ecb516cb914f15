package account.ui.handlers

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.DeleteAccountTermsFragment

/**
 * Reports a completed deletion to the view model, or shows an error dialog when it failed.
 */
class DeleteTermsResultHandler(private val fragment: DeleteAccountTermsFragment) : (Boolean) -> Unit {
    override fun invoke(_ignored: Boolean) {
        // True reports completion to the view model; false only shows an error dialog, with no
        // view model input.
        if (_ignored) {
        val target = fragment.viewModel
        target.inputs.deleteCompleted.accept(Unit)
    } else {
        // Throws if the fragment is detached.
        val context = fragment.requireContext()
        AlertDialogs.showAlertDialogWithDefaults(
            context,
            R.string.delete_account_terms_error_title,
            R.string.delete_account_terms_error_details,
            R.string.call_failed_error_ok)
    }
    }
}
