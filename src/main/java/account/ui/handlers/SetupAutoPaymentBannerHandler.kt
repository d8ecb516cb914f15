/*
 * Shows the set-up automatic payment banner on verification confirmation for true and hides it
 * with gone for false.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.VerificationConfirmationFragment

class SetupAutoPaymentBannerHandler(val fragment: VerificationConfirmationFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.binding.setupAutoPaymentBanner.root.setVisibleOrGone(p1)
    }
}
