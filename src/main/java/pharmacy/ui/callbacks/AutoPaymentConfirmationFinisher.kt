/*
 * Ends the hosting activity once auto payment is confirmed, handing back a result that asks the
 * caller to select the pharmacy tab and the nested my prescriptions destination. It takes Unit, so
 * it reacts to an event rather than to data.
 */
package pharmacy.ui.callbacks

import android.app.Activity
import android.content.Intent
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentConfirmationFragment

class AutoPaymentConfirmationFinisher(
    private val fragment: PharmacyAutoPaymentConfirmationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val resultIntent = Intent()
        with(resultIntent) {
            putExtra("key_selected_tab", Tab.Pharmacy.tabFragmentId)
            putExtra("key_destination_id", R.id.nested_my_prescriptions)
        }
        with(fragment) {
            // The result is set before finish so the caller receives RESULT_OK with both extras;
            // requireActivity throws if the fragment is no longer attached.
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            requireActivity().finish()
        }
    }
}
