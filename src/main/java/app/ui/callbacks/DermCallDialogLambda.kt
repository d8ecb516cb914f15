/*
 * Shows the product page's call-a-specialist dialog, with a formatted phone number inserted into
 * its message.
 */
package app.ui.callbacks

import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.alerts.AlertData
import app.common.AppHelpers
import app.context.Replacement
import app.ui.helpers.AlertDialogs
import app.ui2.UiHelper
import kotlin.jvm.internal.Lambda

class DermCallDialogLambda(val beautyPdpFragment: BeautyPdpFragment) : Lambda<Unit>(1), (Unit?) -> Unit {
    override fun invoke(p1: Unit?) {
        beautyPdpFragment.let {
            // Nothing is shown when the fragment has no context.
            it.context?.let { context ->
                val template = it.getString(R.string.pdp_derm_call_specialist_dialog_message)
                // The key string is paired with the formatted phone number in a Replacement, which
                // is passed along with the template.
                val phoneKey = it.getString(R.string.key_phoneNumber)
                val phoneNumber = UiHelper.formatCanadianPhone(AppHelpers.phoneNumber(5))
                // The message is the string form of e_2.m's result, and the call and cancel labels
                // come from string resources. A BeautyPdpTabSelector built on the fragment is
                // passed as the dialog's last argument.
                AlertDialogs.showAlertDialogData(
                    context,
                    AlertData(message = e_2.m(template, Replacement(phoneKey, phoneNumber)).toString(),
                        positiveMessage = it.getString(R.string.pdp_derm_call_specialist_dialog_call_cta),
                        negativeMessage = it.getString(R.string.pdp_derm_call_specialist_dialog_cancel_cta)
                    ),
                    BeautyPdpTabSelector(it)
                )
            }
        }
    }
}
