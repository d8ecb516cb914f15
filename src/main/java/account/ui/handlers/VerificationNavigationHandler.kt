package account.ui.handlers

import app.actions.SetUpAutomaticPaymentsAction
import app.navigation.navigateMainTab
import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.VerificationConfirmationFragment
import com.allelin.shoppersdrugmart.app.ui.ModalActivity

class VerificationNavigationHandler(val fragment: VerificationConfirmationFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Tracking happens first, on both navigation paths.
        fragment.getTracker().track(SetUpAutomaticPaymentsAction())
        // Inside ModalActivity it uses the in-graph action; otherwise it navigates with c_2.r()
        // and then opens setupAutomaticPaymentsFragment through navigateMainTab. requireActivity
        // throws once detached.
        if (fragment.requireActivity() is ModalActivity) {
            fragment.navigate(
                NavigationAction(R.id.action_verificationConfirmationFragment_to_setupAutomaticPaymentsFragment)
            )
        } else {
            fragment.navigate(androidx.collection.c_2.r())
            fragment.navigateMainTab(R.id.setupAutomaticPaymentsFragment)
        }
    }
}
