/*
 * Callback that ignores its payload and shows the default alert dialog for a gift card bag amount
 * over the maximum limit.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class BeautyPdpGiftCardLimitHandler(private val fragment: BeautyPdpFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // Nothing is shown while the fragment is detached, since its context is then null.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context = context,
                title = R.string.gift_card_bag_amount_exceeded_maximum_limit_error_title,
                message = R.string.gift_card_bag_amount_exceeded_maximum_limit_error_message
            )
        }
    }
}
