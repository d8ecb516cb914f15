/*
 * Error callback that shows the same generic review error dialog for any Throwable. The message
 * comes from e_2.m, given the message template and a Replacement of the action key with the
 * "write" action text. The dialog offers retry and cancel buttons, with ReviewsImageModalRefresher
 * as the action.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment

internal class ReviewsErrorHandler(private val fragment: ReviewsImageModalFragment) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // If the fragment has no context, no dialog is shown.
        fragment.context?.let { ctx ->
            AlertDialogs.showSimpleDialog(
                ctx,
                fragment.getString(R.string.review_error_generic_title),
                e_2.m(
                    fragment.getString(R.string.review_error_generic_message),
                    Replacement(fragment.getString(R.string.key_action), fragment.getString(R.string.review_error_action_write))
                ).toString(),
                R.string.review_error_generic_retry_cta,
                R.string.review_error_generic_cancel_cta,
                ReviewsImageModalRefresher(fragment)
            )
        }
    }
}
