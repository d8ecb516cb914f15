/*
 * Shows a confirmation dialog for account deletion whose title is the header string with its email
 * placeholder replaced by the given address. The delete and cancel answers go to a
 * DeleteAccountTermsCallback built on the same fragment.
 */
package account.ui.handlers

import app.alerts.AlertData
import app.context.Replacement
import app.context.replacePlaceholders
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.DeleteAccountTermsFragment

class DeleteAccountTermsEmailHandler(private val fragment: DeleteAccountTermsFragment) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        // A null address becomes an empty string, so the placeholder is replaced by nothing rather
        // than left in the title; requireContext throws if the fragment is not attached.
        AlertDialogs.showCustomTitleDialog(
            context = fragment.requireContext(),
            alertData = AlertData(
                title = fragment.getString(R.string.delete_account_terms_confirmation_popup_header)
                    .replacePlaceholders(Replacement(fragment.getString(R.string.key_email), p1.orEmpty()))
                    .toString(),
                message = fragment.getString(R.string.delete_account_terms_confirmation_popup_body),
                positiveMessage = fragment.getString(R.string.delete_account_terms_delete),
                negativeMessage = fragment.getString(R.string.delete_account_terms_cancel)
            ),
            DeleteAccountTermsCallback(fragment)
        )
    }
}
