package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import app.ui.helpers.AlertDialogs

class StoreDetailsAutoPaymentHandler(
  public val fragment: MyPrescriptionsStoreDetailsFragment,
) : Function1<Boolean, Unit> {
  /**
   * Asks for confirmation before turning auto payment off. Only the positive button passes the
   * requested state to the updater. The cancel button has no listener here.
   */
  public override fun invoke(enabled: Boolean) {
    fragment.context?.let { context ->
      AlertDialogs.showAlertDialogWithDefaults(
          context,
          R.string.pharmacy_store_details_auto_payment_turn_off_alert_title,
          R.string.pharmacy_store_details_auto_payment_turn_off_alert_message,
          negativeButtonMessage = R.string.pdp_derm_call_specialist_dialog_cancel_cta,
          onPositiveClick = MyPrescriptionsStoreDetailsUpdater(fragment, enabled)
      )
    }
  }
}
