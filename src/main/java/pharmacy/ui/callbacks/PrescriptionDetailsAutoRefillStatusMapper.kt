/*
 * Turns an auto-refill status string into the status sentence. It loads the template and the
 * placeholder key from resources, then passes the template to e_2.m with a Replacement that pairs
 * the key with the input.
 */
package pharmacy.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment
import kotlin.jvm.internal.Lambda

internal class PrescriptionDetailsAutoRefillStatusMapper(
    private val fragment: PrescriptionDetailsFragment
) : Lambda<String>(1), (String) -> String {

    override fun invoke(replacementString: String): String {
        val statusTemplate = fragment.getString(R.string.pharmacy_prescription_detail_auto_refill_status)
        val replacementStringKey = fragment.getString(R.string.key_isEnabled)
        return e_2.m(statusTemplate, Replacement(replacementStringKey, replacementString))
    }
}
