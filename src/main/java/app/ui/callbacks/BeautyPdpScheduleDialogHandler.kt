/*
 * Handles a schedule-order request on the product page by logging a ScheduleOrder analytics action
 * and showing a three-button dialog. The buttons run the retry, add-to-cart and dial actions.
 */
package app.ui.callbacks

import androidx.appcompat.app.AlertDialog
import app.tracking.PdpAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpScheduleDialogHandler(
    private val fragment: BeautyPdpFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Runs only while the fragment has a context; otherwise nothing is logged or shown.
        fragment.context?.run {
            val viewStore = fragment.analytics
            viewStore.dispatchAction(PdpAction.ScheduleOrder())
            // Each button only invokes one of these prebuilt actions.
            val retryAction = BeautyPdpRetryScheduleOrderAction(fragment)
            val addToCartAction = BeautyPdpAddToCartAction(fragment)
            val openDialAction = BeautyPdpOpenDialAction(fragment)

            AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(getString(R.string.pdp_schedule3_alert_title).orEmpty())
                .setMessage(getString(R.string.pdp_schedule3_alert_message).orEmpty())
                .setPositiveButton(getString(R.string.pdp_schedule3_alert_continue_shopping).orEmpty()) { _, _ ->
                    retryAction.invoke(Unit)
                }
                .setNeutralButton(getString(R.string.pdp_schedule3_alert_add_to_bag).orEmpty()) { _, _ ->
                    addToCartAction.invoke(Unit)
                }
                .setNegativeButton(getString(R.string.pdp_schedule3_alert_call_pharmacist).orEmpty()) { _, _ ->
                    openDialAction.invoke(Unit)
                }
                .setCancelable(true)
                .show()
                .apply {
                    // Cancelling with back or an outside tap, which setCancelable(true) allows,
                    // logs ScheduleOrderResult with delegate false; button taps dismiss the dialog
                    // without going through this listener.
                    setOnCancelListener {
                        viewStore.dispatchAction(PdpAction.ScheduleOrderResult(delegate = false))
                    }
                }
                .show()
        }
    }
}
