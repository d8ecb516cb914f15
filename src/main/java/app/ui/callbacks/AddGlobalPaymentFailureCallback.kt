/*
 * Reacts to a failed card addition on the global-payment step-two screen by first dispatching an
 * analytics action whose params carry fb_success set to 0, then offering an error dialog whose
 * positive button hands control to AddGlobalPaymentSubmitAction for the same fragment.
 */
package app.ui.callbacks

import app.actions.AnalyticsAction
import app.analytics.EmptyEvent
import app.payment.AnalyticsParams
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment
import app.ui.helpers.AlertDialogs
import kotlin.jvm.internal.Lambda

internal class AddGlobalPaymentFailureCallback(
    private val fragment: AddGlobalPaymentStepTwoFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(p: Unit) {
        fragment.analytics.dispatchAction(AnalyticsAction(
            EmptyEvent.EMPTY,
            value = AnalyticsParams(mapOf("fb_success" to 0))))
        // The dialog needs a context, so a detached fragment skips it while the analytics action
        // above is still sent.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context = context,
                title = R.string.checkout_review_add_card_error_title,
                message = R.string.checkout_review_add_card_error_message,
                positiveButtonMessage = R.string.checkout_review_add_card_error_cta,
                onPositiveClick = AddGlobalPaymentSubmitAction(fragment)
            )
        }
    }
}
