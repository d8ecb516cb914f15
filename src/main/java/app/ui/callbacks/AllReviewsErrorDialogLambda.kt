/*
 * Shows a retry dialog when loading all reviews fails. The retry button hands control to
 * AllReviewsRefreshLambda for the same fragment, and cancel gets no handler here.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

/**
 * Launches the error dialog to alert and retry the user on failure to fetch all reviews
 */
class AllReviewsErrorDialogLambda(private val fragment: AllReviewsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // A fragment with no context shows nothing, and the call returns without effect.
        fragment.context?.let { context ->
            val title = fragment.getString(R.string.review_error_generic_title)
            // In the generic error message, the placeholder named by R.string.key_action is
            // replaced with the load-more action text before it is shown.
            val message = e_2.m(
                fragment.getString(R.string.review_error_generic_message),
                Replacement(fragment.getString(R.string.key_action), fragment.getString(R.string.review_error_action_load_more))
            ).toString()
            AlertDialogs.showSimpleDialog(
                context = context,
                title = title,
                message = message,
                positiveButtonMessage = R.string.review_error_generic_retry_cta,
                negativeButtonMessage = R.string.review_error_generic_cancel_cta,
                onPositiveClick = AllReviewsRefreshLambda(fragment)
            )
        }
    }
}
