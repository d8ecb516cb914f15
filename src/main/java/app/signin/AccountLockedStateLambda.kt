/*
 * Sets up the locked-account screen of DrxAccountLockedFragment when invoked with a flag. It picks
 * the action bar title and body text from the view model's lockedType and that flag. When the flag
 * is true it also pushes a resend request. It then wires the call-to-action button's clicks to
 * cancelDriver, and that subscription is kept in the fragment's compositeDisposable.
 */
package app.signin

import app.mapping.bindDriver
import io.reactivex.rxkotlin.addTo
import app.interop.createClicksObservable
import com.allelin.shoppersdrugmart.R.string
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType

internal class AccountLockedStateLambda(
    private val fragment: DrxAccountLockedFragment
) : (Boolean) -> Unit {
    override fun invoke(drxUnlock: Boolean) {
        fragment.setActionBarTitle(
            fragment.getString(
                when (fragment.viewModel.value.lockedType) {
                    DRxAccountLockedType.ForgotSecurityAnswer -> string.pharmacy_account_security_challenge_locked_forgot_security_title
                    DRxAccountLockedType.AccountLocked -> {
                        if (drxUnlock) string.pharmacy_account_security_challenge_locked_with_resend_title
                        else string.pharmacy_account_security_challenge_locked_title
                    }
                }
            )
        )
        // ForgotSecurityAnswer always gets the reset-security content. AccountLocked gets the
        // locked content, with an empty button label, only when drxUnlock is false. AccountLocked
        // with true binds no content here.
        if (fragment.viewModel.value.lockedType == DRxAccountLockedType.ForgotSecurityAnswer) {
            fragment.bindContent(
                fragment.getString(string.pharmacy_account_security_challenge_reset_security_header),
                fragment.getString(string.pharmacy_account_security_challenge_reset_security_body),
                fragment.getString(string.pharmacy_account_security_challenge_send_verification_button),
                fragment.getString(string.pharmacy_account_security_challenge_reset_security_help)
            )
        } else if (drxUnlock.not()) {
            fragment.bindContent(
                fragment.getString(string.pharmacy_account_security_challenge_locked_header),
                fragment.getString(string.pharmacy_account_security_challenge_locked_body),
                "",
                fragment.getString(string.pharmacy_account_security_challenge_locked_help)
            )
        }
        fragment.viewModelLazy.value.inputs.value.apply {
            // Example: AccountLocked with true gives the resend title, no bindContent and one
            // resendRequests event, which is emitted before the button is bound.
            if (drxUnlock) resendRequests.accept(Unit)

            // Each invocation adds another click subscription bound to cancelDriver.
            fragment.binding.accountLockedCtaButton
                .createClicksObservable()
                .bindDriver(cancelDriver).addTo(fragment.compositeDisposable)
        }
    }
}
