package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PutPatient
import io.reactivex.Observable

class PutPatientAction(
    private val patientService: VerificationStepTwoViewModel,
) :
    Function1<PutPatient, Observable<*>> {
    /**
     * Delegates to the view model's store repository. Returns Observable<*>, so callers can't rely
     * on the response type.
     */
    override fun invoke(patient: PutPatient): Observable<*> =
        patientService.storeRepository.putPatient(patient)
}
