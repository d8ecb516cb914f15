/*
 * Shows an email on the delete-account terms screen, both as its own text view and substituted
 * into the seventh bullet.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import app.context.Replacement
import app.ui.animation.applySpans
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.DeleteAccountTermsFragment

class DeleteAccountEmailBinder(private val fragment: DeleteAccountTermsFragment) : (String?) -> Unit {
    override fun invoke(email: String?) {
        fragment.binding.deleteAccountTermsEmailTv.setVisibleOrGone(true)
        fragment.binding.deleteAccountTermsEmailTv.text = email
        // orEmpty turns a null email into an empty string for the replacement, while the text view
        // above receives null unchanged.
        fragment.binding.deleteAccountTermsBullet7Tv.applySpans(
                Replacement(fragment.getString(R.string.key_email), email.orEmpty())
        )
    }
}
