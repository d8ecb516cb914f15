/*
 * True if any Prescription element is selected and not a renewal; elements of other types are
 * skipped, so an empty list gives false.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

object HasSelectedNonRenewalPrescription : (List<*>) -> Boolean {
    override fun invoke(prescriptions: List<*>): Boolean {
        return prescriptions.filterIsInstance<RequestRefillSteps.Prescription>().any { !it.isRenewal && it.isSelected }
    }
}
