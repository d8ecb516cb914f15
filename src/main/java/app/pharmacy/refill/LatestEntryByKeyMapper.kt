/*
 * Finds a prescription by id across a list of patients.
 */
package app.pharmacy.refill

import app.di5.Option
import pharmacy.model.DRxPatient
import pharmacy.model.DRxPrescription
import app.mapping.toOptional

internal class LatestEntryByKeyMapper(private val key: String) : (List<DRxPatient>) -> Option<DRxPrescription> {
    /**
     * Takes each patient's last entry with that id, then the first such entry in patient order;
     * with no match, null goes to toOptional.
     */
    override fun invoke(value: List<DRxPatient>): Option<DRxPrescription> =
        (value.mapNotNull { patient -> patient.prescriptions.findLast { entry -> entry.id == key } }).firstOrNull().toOptional()
}
