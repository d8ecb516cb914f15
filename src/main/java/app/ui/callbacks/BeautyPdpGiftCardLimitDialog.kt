/*
 * Shows the gift-card daily amount limit alert with default settings when the Unit event arrives.
 * If the fragment has no context at that moment, nothing is shown and the event is dropped.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

internal class BeautyPdpGiftCardLimitDialog(private val fragment: BeautyPdpFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                it,
                R.string.gift_card_bag_daily_amount_exceeded_maximum_limit_error_title,
                R.string.gift_card_bag_daily_amount_exceeded_maximum_limit_error_message
            )
        }
    }
}
