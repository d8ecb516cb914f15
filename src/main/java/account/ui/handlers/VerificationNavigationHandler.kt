package account.ui.handlers

import app.actions.SetUpAutomaticPaymentsAction
import app.contentful.ActionGlobalToMyPrescriptionsInclusive
import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.VerificationConfirmationFragment
import com.allelin.shoppersdrugmart.app.ui.ModalActivity

class VerificationNavigationHandler(val fragment: VerificationConfirmationFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Tracking happens first, on both navigation paths.
        fragment.analytics.track(SetUpAutomaticPaymentsAction())
        // Inside ModalActivity it uses the in-graph action; otherwise it navigates to my prescriptions
        // and then opens setupAutomaticPaymentsFragment through navigateMainTab. requireActivity
        // throws once detached.
        if (fragment.requireActivity() is ModalActivity) {
            fragment.navigate(
                NavigationAction(R.id.action_verificationConfirmationFragment_to_setupAutomaticPaymentsFragment)
            )
        } else {
            fragment.navigate(ActionGlobalToMyPrescriptionsInclusive())
            fragment.navigateMainTab(R.id.setupAutomaticPaymentsFragment)
        }
    }
}
