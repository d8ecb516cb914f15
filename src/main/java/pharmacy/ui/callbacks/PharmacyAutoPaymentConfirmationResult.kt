/*
 * Finishes the hosting activity with RESULT_OK and an intent whose extras name the pharmacy tab
 * and the my-prescriptions destination.
 */
package pharmacy.ui.callbacks

import android.app.Activity
import android.content.Intent
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentConfirmationFragment

class PharmacyAutoPaymentConfirmationResult(val receiver: PharmacyAutoPaymentConfirmationFragment) : kotlin.jvm.functions.Function1<DRxAccountType, kotlin.Unit> {
  override fun invoke(efxAccountType: DRxAccountType) {
    val returnIntent = Intent().apply {
      putExtra(
          "key_selected_tab", Tab.Pharmacy.tabFragmentId
      )
      putExtra(
          "key_destination_id", R.id.nested_my_prescriptions
      )
    }
    // setResult has to come before finish so the result goes out with the finishing activity.
    receiver.requireActivity().setResult(Activity.RESULT_OK, returnIntent)
    receiver.requireActivity().finish()
  }
}
