/*
 * Shows an alert on the product page when the gift card bag's total quantity goes over its maximum
 * limit.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.ui.helpers.AlertDialogs
import kotlin.jvm.internal.Lambda

class GiftCardQuantityErrorLambda(val beautyPdpFragment: BeautyPdpFragment) : Lambda<Unit>(1), (Unit?) -> Unit {
    override fun invoke(p1: Unit?) {
        // Only a title and a message resource are passed, so every other dialog setting comes from
        // the helper's defaults. Nothing is shown without a context.
        beautyPdpFragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                it,
                R.string.gift_card_bag_total_quantity_exceeded_maximum_limit_error_title,
                R.string.gift_card_bag_total_quantity_exceeded_maximum_limit_error_message
            )
        }
    }
}
