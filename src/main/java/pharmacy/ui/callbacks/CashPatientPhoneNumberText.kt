package pharmacy.ui.callbacks

import androidx.collection.replace
import app.context.Replacement as TextReplacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.CashPatientPrescriptionNumberFragment

/**
 * Callback that puts the given phone number into the verification message
 */
internal class CashPatientPhoneNumberText(
    private val fragment: CashPatientPrescriptionNumberFragment,
) : ((String) -> Unit) {
    override fun invoke(value: String) {
        // Put the phone number in the message
        fragment.binding.titleText.text = fragment.run {
            // The placeholder key is read from a string resource, so it must match the token
            // inside the message text or nothing is replaced.
            getString(R.string.pharmacy_account_verification_phone_verification_message)
                .replace(
                    TextReplacement(getString(R.string.key_storeNumber), value)
                )
        }
    }

}
