/*
 * Handles a failed security-challenge answer from an error and a flag packed into a pair. When the
 * flag is false it opens a retry dialog; when true it marks the answer field invalid and scrolls
 * to the top.
 */
package pharmacy.ui.callbacks

import app.errors3.SecondaryErrorWithMessage
import app.account.validation.InvalidMessage
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

class SecurityChallengeUnlockAction(private val fragment: SecurityChallengeFragment) :
    (Pair<Any, Any>) -> Unit {
    override fun invoke(pair: Pair<Any, Any>) {
        // The pair's first value must be a SecondaryErrorWithMessage and its second a Boolean; any
        // other types throw ClassCastException here.
        val error = pair.first as SecondaryErrorWithMessage
        val drxUnlock = pair.second as Boolean
        if (drxUnlock.not()) {
            fragment.showRetryDialog(error.message)
        } else {
            fragment.binding.securityQuestionPromptEditText.setValidation(InvalidMessage(error.message, true))
            val scrollView = fragment.binding.securityChallengeScrollview
            // Posting puts the scroll on the view's message queue behind work already waiting
            // there, instead of scrolling right away.
            scrollView.post { scrollView.focusToTop() }
        }
    }
}

/** Scrolls back to the top, where the question and its error show. */
private fun androidx.core.widget.NestedScrollView.focusToTop() {
    fullScroll(android.view.View.FOCUS_UP)
}
