/*
 * Turns a subscription error type from the second add-payment step into an alert dialog. Every
 * branch uses the same title resource. Each branch needs the fragment's context, so an error that
 * arrives while the fragment has no context shows nothing.
 */
package app.ui.callbacks

import app.beauty.BeautySubscriptionErrorType
import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment

class AddGlobalPaymentErrorCallback(
    private val fragment: AddGlobalPaymentStepTwoFragment
) : (BeautySubscriptionErrorType?) -> Unit {
    /**
     * A null error type falls into the else branch, so it gets the server-error message and the
     * same retry action as an order error.
     */
    override fun invoke(it: BeautySubscriptionErrorType?) {
        when (it) {
            // An order error offers one button, which runs GlobalPaymentStepTwoRetryAction on the
            // same fragment.
            BeautySubscriptionErrorType.ORDER ->
                fragment.context?.let { context ->
                    showAlertDialogWithDefaults(
                        context = context,
                        title = R.string.checkout_review_add_card_error_order_title,
                        message = R.string.checkout_review_add_card_error_order_message,
                        positiveButtonMessage = R.string.checkout_review_add_card_error_cta,
                        onPositiveClick = GlobalPaymentStepTwoRetryAction(fragment)
                    )
                }

            // This case replaces retry with a button that opens the chatbot through
            // NavigateToChatBotHandler. It also adds a dismiss button, and no handler is passed
            // for it here.
            BeautySubscriptionErrorType.ABHA_ID_ERROR ->
                fragment.context?.let { context ->
                    showAlertDialogWithDefaults(
                        context = context,
                        title = R.string.checkout_review_add_card_error_order_title,
                        message = R.string.checkout_review_add_card_error_chatbot_message,
                        positiveButtonMessage = R.string.checkout_review_add_card_error_open_chatbot,
                        negativeButtonMessage = R.string.checkout_review_add_card_error_dismiss,
                        onPositiveClick = NavigateToChatBotHandler(fragment)
                    )
                }

            else ->
                fragment.context?.let { context ->
                    showAlertDialogWithDefaults(
                        context = context,
                        title = R.string.checkout_review_add_card_error_order_title,
                        message = R.string.checkout_review_add_card_error_server_message,
                        positiveButtonMessage = R.string.checkout_review_add_card_error_cta,
                        onPositiveClick = GlobalPaymentStepTwoRetryAction(fragment)
                    )
                }
        }
    }
}
