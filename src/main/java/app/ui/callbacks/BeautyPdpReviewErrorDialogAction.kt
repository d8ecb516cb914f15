package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Shows the review error dialog for the [BeautyPdpFragment].
 */
class BeautyPdpReviewErrorDialogAction(val fragment: BeautyPdpFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // When the fragment has no context, no dialog is shown and nothing else happens.
        fragment.context?.run {
            val title = fragment.getString(R.string.review_error_generic_title)
            // The generic message goes through e_2.m with a Replacement pairing the key_action
            // string with the load-more text, then becomes a plain String for the dialog.
            val message = e_2.m(
                fragment.getString(R.string.review_error_generic_message),
                Replacement(
                    fragment.getString(R.string.key_action),
                    fragment.getString(R.string.review_error_action_load_more)
                )
            ).toString()
            // Retry runs BeautyPdpRefreshSignalEmitter on this fragment; cancel is given no action
            // here.
            AlertDialogs.showSimpleDialog(
                this,
                title,
                message,
                R.string.review_error_generic_retry_cta,
                R.string.review_error_generic_cancel_cta,
                onPositiveClick = BeautyPdpRefreshSignalEmitter(
                    fragment
                )
            )
        }
    }
}
