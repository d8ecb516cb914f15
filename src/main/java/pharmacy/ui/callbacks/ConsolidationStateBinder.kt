/*
 * Shows or hides the consolidation fragment's included message view according to the Boolean
 * received, using setVisibleOrGone.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class ConsolidationStateBinder(private val fragment: PharmacyVerificationStepOneConsolidationFragment) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        fragment.binding.includeMessage.setVisibleOrGone(show)
    }
}
