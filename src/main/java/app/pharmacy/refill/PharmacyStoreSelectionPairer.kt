/*
 * Reduces a triple of patients, selected pharmacy store and a third value to a pair of the first
 * two, both passed through unchanged.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import pharmacy.model.DRxPatient

/**
 * Creates Pair(patientList, selectedStore).
 */
object PharmacyStoreSelectionPairer : Function1<
    Triple<List<DRxPatient>, RequestRefillSteps.PharmacyStore, Any?>,
    Pair<List<DRxPatient>, RequestRefillSteps.PharmacyStore>,
> {
    override fun invoke(
        p1 : Triple<List<DRxPatient>, RequestRefillSteps.PharmacyStore, Any?>
    ): Pair<List<DRxPatient>, RequestRefillSteps.PharmacyStore> {
        // The third component is dropped, so its value, including null, never affects the result.
        val (allPatients, selectedStore, _) = p1
        return allPatients to selectedStore
    }
}
