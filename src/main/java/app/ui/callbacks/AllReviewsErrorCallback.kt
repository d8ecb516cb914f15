/*
 * Shows a retry-or-cancel dialog when loading all reviews fails. The Unit argument carries no
 * data, and no dialog appears when the fragment has no context.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import app.ui.helpers.showSimpleDialog
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class AllReviewsErrorCallback(
    private val fragment: AllReviewsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.context?.let {
            // The generic review error message is passed to e_2.m together with a Replacement that
            // pairs the key_action string with the load-more action label, and the result becomes
            // a String. Retry runs AllReviewsRetryAction.
            showSimpleDialog(
                it,
                fragment.getString(R.string.review_error_generic_title),
                e_2.m(
                    fragment.getString(R.string.review_error_generic_message),
                    Replacement(
                        fragment.getString(R.string.key_action),
                        fragment.getString(R.string.review_error_action_load_more)
                    )
                ).toString(),
                R.string.review_error_generic_retry_cta,
                R.string.review_error_generic_cancel_cta,
                onPositiveClick = AllReviewsRetryAction(fragment)
            )
        }
    }
}
