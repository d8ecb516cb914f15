/*
 * Builds a non-cancelable alert on the verification consolidation screen about prescription
 * notifications. Its title, message and button labels come from string resources, with email as
 * the positive label and SMS as the negative one. The pair passed in is not read, and nothing is
 * built when the fragment has no context.
 */
package pharmacy.ui.callbacks

import app.alerts.AlertData
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class PharmacyVerificationConsolidationNotificationHandler(private val fragment: PharmacyVerificationStepOneConsolidationFragment) : (Pair<*, *>) -> Unit {

    override fun invoke(value: Pair<*, *>) {
        fragment.context?.let {
            AlertDialogs.buildAlertDialog(it,
                alertData = AlertData(
                    title = fragment.getString(R.string.pharmacy_account_verification_step1_prescription_notification_alert_title),
                    message = fragment.getString(R.string.pharmacy_account_verification_step1_prescription_notification_alert_message),
                    positiveMessage = fragment.getString(R.string.pharmacy_account_verification_step1_prescription_notification_alert_email),
                    negativeMessage = fragment.getString(R.string.pharmacy_account_verification_step1_prescription_notification_alert_sms),
                ),
                cancelable = false,
                onPositiveClick = PharmacyConsolidationClickLambda(fragment),
                onNegativeClick = PharmacyVerificationConsolidationClickAction(fragment)
            )
        }
    }

}
