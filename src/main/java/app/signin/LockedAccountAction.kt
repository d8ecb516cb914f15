/*
 * Fills the locked-account fragment with the locked-email strings: header, email body,
 * resend-email button label and the help text without hours, passed to bindContent in that order.
 * The Unit input is ignored.
 */
package app.signin

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment

class LockedAccountAction(val fragment: DrxAccountLockedFragment):(Unit) -> Unit{
    override fun invoke(p1: Unit) {
        var fragment = fragment
        fragment.apply {
            bindContent(getString(R.string.pharmacy_account_security_challenge_locked_account_header),
                getString(R.string.pharmacy_account_security_challenge_locked_email_body),
                getString(R.string.pharmacy_account_security_challenge_resend_email_button),
                getString(R.string.pharmacy_account_security_challenge_locked_help_without_hours))
        }
    }
}
