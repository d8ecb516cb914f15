/*
 * Shows the gift-card service error dialog from the beauty product page, using the default dialog
 * settings.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

internal class BeautyPdpGiftCardErrorCallback(
    private val fragment: BeautyPdpFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Nothing is shown when the fragment has no context, such as after it has been detached.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(it, R.string.gift_card_service_error_title,
                R.string.gift_card_service_error_message)
        }
    }
}
