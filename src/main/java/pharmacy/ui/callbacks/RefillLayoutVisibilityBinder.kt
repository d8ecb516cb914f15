/*
 * Shows or hides the refill-prescription layout on the prescription details screen from a Boolean,
 * using setVisibleOrGone.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

class RefillLayoutVisibilityBinder(private val fragment: PrescriptionDetailsFragment) :
    (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        setVisibleOrGone(fragment.binding.refillPrescriptionLayout.root, visible)
    }
}
