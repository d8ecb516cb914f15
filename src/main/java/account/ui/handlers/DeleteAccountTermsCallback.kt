package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.DeleteAccountTermsFragment

/**
 * Each call emits one Unit on the view model's deleteConfirmClicked input.
 */
class DeleteAccountTermsCallback(
    private val fragment: DeleteAccountTermsFragment
) : Function0<Unit> by { fragment.viewModel.inputs.deleteConfirmClicked.emit(Unit) }
