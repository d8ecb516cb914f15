/*
 * Builds a prescription date pair from a prescription by formatting its last fill date and next
 * fill date with the view model's refill date formatter. The last fill date goes first and the due
 * date second.
 */
package app.pharmacy.refill

import pharmacy.autopay.PrescriptionDate
import pharmacy.model.DRxPrescription

class PatientNameMapper(private val formatter: PrescriptionDetailViewModel) :
        (DRxPrescription) -> PrescriptionDate {
    override fun invoke(it: DRxPrescription) = it.lastFillDate
            .let(formatter::formatRefillDate)
            .let { lastFilledDate ->
                it.nextFillDate
                        .let(formatter::formatRefillDate)
                        .let { refillDue ->
                            PrescriptionDate(lastFilledDate, refillDue)
                        }
            }
}
