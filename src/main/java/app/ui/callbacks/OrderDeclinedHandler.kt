package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/** The payment was declined when the order was placed: tells the shopper, nothing else. */
class OrderDeclinedHandler(private val fragment: CheckoutStepThreeFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.context?.showAlertDialogWithDefaults(
            R.string.checkout_review_add_card_error_order_title,
            R.string.checkout_review_add_card_error_order_message,
            R.string.checkout_review_add_card_error_cta
        )
    }
}
