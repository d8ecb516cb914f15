/*
 * Turns a patient list into a stream: each Option<String> emitted by patientSource is mapped by a
 * StoreSelectionPairer built over that list.
 */
package app.pharmacy.refill

import app.di5.Option
import io.reactivex.Observable

class PatientListMapper(
    private val patientSource: Observable<Option<String>>,
) : (List<DRxPatient>) -> Observable<List<TypeOption.SelectPrescription>> {

    override fun invoke(drxPatient: List<DRxPatient>): Observable<List<TypeOption.SelectPrescription>> {
        return patientSource.map(StoreSelectionPairer(drxPatient))
    }

}
