/*
 * Ignores its argument and shows the gift card redemption place-order error alert using its
 * header, description and call-to-action strings. CheckoutStepThreeCallback wraps the fragment for
 * the dialog.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import app.ui.helpers.AlertDialogs
import kotlin.jvm.internal.Lambda

class PlaceOrderErrorDialogShower(private val fragment: CheckoutStepThreeFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Without a context, as when the fragment is detached, no dialog is shown.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.gift_card_redemption_edge_case_place_order_error_header,
                R.string.gift_card_redemption_edge_case_place_order_error_description,
                R.string.gift_card_bag_details_incomplete_cta,
                null,
                CheckoutStepThreeCallback(fragment),
                null
            )
        }
    }
}
