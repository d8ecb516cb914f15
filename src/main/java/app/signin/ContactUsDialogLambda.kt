/*
 * Binds the hard-locked contact content into the locked-account fragment. It sends an
 * account-locked header, an email body, a call button label and an empty fourth text through the
 * same four-slot bindContent that AccountLockedStateLambda uses.
 */
package app.signin

import com.allelin.shoppersdrugmart.R.string
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment

internal class ContactUsDialogLambda(
    private val fragment: DrxAccountLockedFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.bindContent(
            fragment.getString(string.pharmacy_account_security_challenge_locked_account_header),
            fragment.getString(string.pharmacy_account_security_challenge_hard_locked_email_body),
            fragment.getString(string.contact_us_drx_call_cta),
            ""
        )
    }
}
