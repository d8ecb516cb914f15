/*
 * Shows the generic review error dialog on the report-review screen, with a retry button that runs
 * ReportReviewTrigger for the fragment and a cancel button.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReportReviewFragment

class ReviewErrorDialogAction(
    private val fragment: ReportReviewFragment
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Every string is read from the context, not the fragment; the message is e_2.m's result
        // for the generic message and a Replacement pairing the action key with the report-action
        // text, converted to a String, and the cancel button gets a label but no handler here.
        fragment.context?.let { context ->
            AlertDialogs.showSimpleDialog(
                context = context,
                title = context.getString(R.string.review_error_generic_title),
                message = e_2.m(
                    context.getString(R.string.review_error_generic_message),
                    Replacement(
                        context.getString(R.string.key_action),
                        context.getString(R.string.review_error_action_report)
                    )
                ).toString(),
                positiveButtonMessage = R.string.review_error_generic_retry_cta,
                negativeButtonMessage = R.string.review_error_generic_cancel_cta,
                onPositiveClick = ReportReviewTrigger(fragment)
            )
        }
    }
}
