/*
 * Builds a Single for each Unit trigger that gets a bearer token from the session manager, passes
 * it to PatientCall with the repository and the input's patient ID, and maps the reply through
 * ResponseStateMapper.
 */
package app.pharmacy.refill

import app.pharmacy.PatientCall
import app.pharmacy.ResponseStateMapper
import app.pharmacy.UserRepository
import app.session.SessionManager
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import io.reactivex.Single

internal class PatientDetailsSingleFactory(
    private val patientRepository: UserRepository,
    private val inputData: StoreDetailsInputData
) : (Unit) -> Single<*> {

    override fun invoke(p1: Unit): Single<*> {
        val patientId = inputData.patientId
        val patient = patientRepository

        // The token step must come first because flatMap feeds its output into the patient call.
        return SessionManager.singleBearerToken(patientRepository.networkStatus)
            .flatMap(PatientCall(patient, patientId))
            .map(ResponseStateMapper)
    }
}
