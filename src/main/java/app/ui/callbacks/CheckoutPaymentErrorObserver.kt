/*
 * Shows a payment error dialog on the step-three checkout screen, choosing its message and buttons
 * from the error type it receives; nothing is shown while the fragment has no context.
 */
package app.ui.callbacks

import app.beauty.BeautySubscriptionErrorType
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import app.ui.helpers.showAlertDialogWithDefaults

class CheckoutPaymentErrorObserver(
    private val fragment: CheckoutStepThreeFragment
) : (BeautySubscriptionErrorType?) -> Unit {
    override fun invoke(p1: BeautySubscriptionErrorType?) {
        // A null error lands in the else branch, as does any type other than ADD_CARD and
        // GENERIC_CTA, and gets the server error message.
        when (p1) {
            // Add-card errors share the title and positive button text with the fallback case and
            // differ from it only in the message.
            BeautySubscriptionErrorType.ADD_CARD -> fragment.context?.showAlertDialogWithDefaults(
                // Dialog title
                title = R.string.checkout_review_place_order_payment_error_title,
                // Dialog Message
                message = R.string.checkout_review_place_order_payment_error_order_message,
                // Positive Button Text
                positiveButtonMessage = R.string.checkout_review_add_card_error_cta
            )
            // Only this branch adds a dismiss button and a click handler, passing a
            // ChatBotNavigator for this fragment as the positive-click action.
            BeautySubscriptionErrorType.GENERIC_CTA -> fragment.context?.showAlertDialogWithDefaults(
                // Dialog title
                title = R.string.checkout_review_place_order_payment_error_title,
                // Dialog Message
                message = R.string.checkout_review_place_order_payment_error_chatbot_message,
                // Positive Button Text
                positiveButtonMessage = R.string.checkout_review_add_card_error_open_chatbot,
                negativeButtonMessage = R.string.checkout_review_add_card_error_dismiss,
                onPositiveClick = ChatBotNavigator(fragment)
            )
            else -> fragment.context?.showAlertDialogWithDefaults(
                // Dialog title
                title = R.string.checkout_review_place_order_payment_error_title,
                // Dialog Message
                message = R.string.checkout_review_place_order_payment_error_server_message,
                // Positive Button Text
                positiveButtonMessage = R.string.checkout_review_add_card_error_cta
            )
        }
    }
}
