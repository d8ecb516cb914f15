/*
 * Shows the place-order stock error dialog built from four string resources; its positive button
 * calls the fragment's refreshCartAndVerifyCheckout.
 */
package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutStockErrorHandler(
    private val fragment: CheckoutStepThreeFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Nothing appears when the fragment has no context, so the cart refresh is not offered in
        // that case.
        fragment.context?.showAlertDialogWithDefaults(
            R.string.checkout_review_place_order_stock_error_title,
            R.string.checkout_review_place_order_stock_error_message,
            R.string.checkout_review_place_order_stock_error_cta,
            R.string.checkout_review_place_order_stock_error_dismiss,
            onPositiveClick = fragment::refreshCartAndVerifyCheckout
        )
    }
}
