/*
 * When invoked, shows a one-button dialog saying the user's accounts are not eligible for auto
 * payment. The message text goes through UiHelper.applyStoreBrand before it is shown.
 */
package pharmacy.ui.callbacks

import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyManageAutoPaymentsFragment
import app.ui.helpers.AlertDialogs

class AutoPaymentIneligibleHandler(
  public val fragment: PharmacyManageAutoPaymentsFragment,
) : Function1<Unit, Unit> {
  public override fun invoke(it: Unit) {
    // Does nothing when the fragment has no context, for example when it is not attached.
    fragment.context?.let { context ->
      val dialogTitle = context.getString(R.string.pharmacy_autopay_accounts_ineligible_dialog_header)
      val dialogMessage = context.getString(R.string.pharmacy_autopay_accounts_ineligible_dialog_description)
      AlertDialogs.showSimpleDialog(
          context, dialogTitle, UiHelper.applyStoreBrand(context, dialogMessage),
          R.string.pharmacy_autopay_accounts_ineligible_dialog_cta
      )
    }
  }
}
