package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepThreeFragment

/** Shows the dialog for accounts that are not eligible for auto payment while the fragment is attached. */
internal class AutoPaymentIneligibleDialogLambda(private val fragment: PharmacyAutoPaymentStepThreeFragment) : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) {
        fragment.context?.let {
            // Title and body are resolved strings here, not ids, so the body can pass through
            // applyStoreBrand first.
            AlertDialogs.showSimpleDialog(
                it, it.getString(R.string.pharmacy_autopay_accounts_ineligible_dialog_header),
                UiHelper.applyStoreBrand(it, it.getString(R.string.pharmacy_autopay_accounts_ineligible_dialog_description)),
                R.string.pharmacy_autopay_accounts_ineligible_dialog_cta
            )
        }
    }
}
