/*
 * Builds the place order error alert for the third checkout step through
 * AlertDialogs.buildAlertDialog. The title, message and button text come from string resources,
 * and a CheckoutStepThreeRetryAction is bound to the same fragment.
 */
package app.ui.callbacks

import android.content.Context
import app.alerts.AlertData
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class PlaceOrderErrorDialogHandler(
    private val fragment: CheckoutStepThreeFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // Nothing is built if the fragment has no context, such as when it is detached.
        fragment.context?.run {
            AlertDialogs.buildAlertDialog(
                context = this,
                alertData = AlertData(
                    title = getString(R.string.checkout_review_place_order_pwp_error_title),
                    message = getString(R.string.checkout_review_place_order_pwp_error_message),
                    positiveMessage = getString(R.string.checkout_review_place_order_pwp_error_cta)
                ),
                false,
                CheckoutStepThreeRetryAction(fragment),
                null
            )
        }
    }
}
