/*
 * Maps the auto refill flag to the on or off label text taken from the fragment's string
 * resources.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

/**
 * Label function for the auto refill state.
 */
class PrescriptionDetailsAutoRefillLabel(
    private val fragment: PrescriptionDetailsFragment
) : (Boolean) -> String {

    /**
     * The fragment has to be attached, since getString reads its resources.
     */
    override fun invoke(enabled: Boolean) =
        if (enabled) fragment.getString(R.string.my_prescriptions_auto_refill_on)
        else fragment.getString(R.string.my_prescriptions_auto_refill_off)
}
