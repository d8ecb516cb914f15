/*
 * Builds the refill reminder status text. It passes the status template string and a Replacement
 * to e_2.m and returns the result as Any. The Replacement is keyed by the key_isEnabled string and
 * holds the given replacement text.
 */
package pharmacy.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

class RefillReminderStatusText(private val fragment: PrescriptionDetailsFragment) : Function1<String, Any> {
    override fun invoke(replacementString: String) =
        e_2.m(
            fragment.getString(
                R.string.pharmacy_prescription_detail_refill_reminder_status
            ),
            Replacement(
                fragment.getString(
                    R.string.key_isEnabled
                ),
                replacementString
            )
        )
}
