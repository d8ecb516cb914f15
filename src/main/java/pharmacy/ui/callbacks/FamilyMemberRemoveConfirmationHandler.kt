/*
 * Handles a confirmed family-member removal. It logs RemoveFamilyMemberAction to analytics, then
 * builds a styled snackbar over the fragment's content view that shows the removed member's name.
 */
package pharmacy.ui.callbacks

import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment
import app.context.Replacement
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import app.actions.RemoveFamilyMemberAction

class FamilyMemberRemoveConfirmationHandler(private val fragment: ManageFamilyMembersFragment) :
    Function1<String, Unit> {
    override fun invoke(action: String) {
        // Analytics is sent before any UI work, so the event is recorded even if building the
        // snackbar throws.
        fragment.analytics.dispatchAction(RemoveFamilyMemberAction())
        val message = fragment.getString(R.string.family_members_remove_confirmation_toaster)
        // The key_name string is the key the Replacement matches in the message, and the incoming
        // action string is the text put in its place.
        val messageReplacement = fragment.getString(R.string.key_name)
        // Puts the removed member's name in place of the key in the message
        val customSpan = e_2.m(message, Replacement(messageReplacement, action))
        SnackbarWrapper(fragment.binding.contentView, customSpan, 2)
            .apply {
                setBackgroundColor(SnackbarSuccessColorLambda)
                setTextColor(OnHighlightedColorLambda)
                setGravity2(SeventeenLambda)
                dismiss()
            }
    }
}
