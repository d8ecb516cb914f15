/*
 * Simulates a tap on the consolidation screen's action button, so invoking this runs whatever
 * click listener that button has.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class PharmacyConsolidationClickLambda(private val fragment: PharmacyVerificationStepOneConsolidationFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.content.actionLayout.actionButton.performClick()
    }
}
