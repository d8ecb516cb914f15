/*
 * Turns the auto refill flag into a localized string using the prescription details fragment's
 * resources.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

/**
 * Maps the auto refill state to its on/off label.
 */
class AutoRefillLabelMapper(private val fragment: PrescriptionDetailsFragment) :
    (Boolean) -> String {
    /**
     * Fragment.getString throws when the fragment is detached, so this must only run while the
     * fragment is attached.
     */
    override fun invoke(isAutoRefillOn: Boolean): String {
        if (isAutoRefillOn) {
            return fragment.getString(R.string.my_prescriptions_auto_refill_on)
        }
        return fragment.getString(R.string.my_prescriptions_auto_refill_off)
    }
}
