/*
 * After verification is confirmed, sends the user on to their prescriptions in one of two ways,
 * depending on the host activity.
 */
package account.ui.handlers

import android.app.Activity
import android.content.Intent
import app.contentful.ActionGlobalToMyPrescriptionsInclusive
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.VerificationConfirmationFragment
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.model.Tab

class VerificationConfirmationResultAction(private val fragment: VerificationConfirmationFragment) : Function1<Unit, Unit>
{
    override fun invoke(p1: Unit)
    {
        // Inside a ModalActivity, the activity finishes with RESULT_OK and extras naming the
        // pharmacy tab and the nested prescriptions destination, for the launching activity to
        // read. Anywhere else, the fragment navigates with the global inclusive action instead.
        if (fragment.requireActivity() is ModalActivity) {
            val resultIntent = Intent().apply {
                putExtra("key_selected_tab", Tab.Pharmacy.tabFragmentId)
                putExtra("key_destination_id", R.id.nested_my_prescriptions)
            }
            fragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            fragment.requireActivity().finish()
        } else {
            fragment.navigate(ActionGlobalToMyPrescriptionsInclusive())
        }
    }
}
