/*
 * Handles a failed add-card attempt in two steps. It first dispatches an analytics action with an
 * empty event and the parameter fb_success set to 0. Then, if the fragment still has a context, it
 * shows an alert whose positive button runs GlobalPaymentStepTwoRetryAction for the same fragment.
 */
package app.ui.callbacks

import app.actions.AnalyticsAction
import app.analytics.EmptyEvent
import app.payment.AnalyticsParams
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment

class AddGlobalPaymentErrorHandler(private val fragment: AddGlobalPaymentStepTwoFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.analytics.dispatchAction(
            AnalyticsAction(
                EmptyEvent.EMPTY,
                value = AnalyticsParams(
                    mapOf(
                        "fb_success" to 0
                    )
                )
            )
        )
        // A detached fragment has no context, so the dialog is skipped, but the analytics action
        // above has already been dispatched.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.checkout_review_add_card_error_order_title,
                R.string.checkout_review_add_card_error_order_message,
                R.string.checkout_review_add_card_error_auth_cta,
                onPositiveClick = GlobalPaymentStepTwoRetryAction(fragment)
            )
        }
    }
}
