/*
 * When invoked, records a remove-family-member action with the fragment's analytics. It then
 * builds a snackbar wrapper over the content view with the fallback removal message. It sets the
 * wrapper's background color, text color and gravity through lambdas.
 */
package pharmacy.ui.callbacks

import app.actions.RemoveFamilyMemberAction
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment

class RemoveFamilyMemberFailureHandler(val fragment: ManageFamilyMembersFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.analytics.dispatchAction(RemoveFamilyMemberAction())
        val message = fragment.getString(R.string.family_member_remove_fallback_toaster_message)
        val snackbar = SnackbarWrapper(fragment.binding.contentView, message, 2)
        snackbar.setBackgroundColor(SnackbarSuccessColorLambda)
        snackbar.setTextColor(OnHighlightedColorLambda)
        snackbar.setGravity2(SeventeenLambda)
        snackbar.dismiss()
    }
}
