/*
 * No-argument callback that calls performClick on the consolidation section's action button, so
 * whatever click listener that button has runs as if tapped.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class PharmacyVerificationConsolidationClickAction(private val fragment: PharmacyVerificationStepOneConsolidationFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.consolidationSection.actionButton.button.performClick()
    }
}
