package address

import app.pharmacy.NetworkResponseToResultMapper
import app.pharmacy.PatientDetailsCall
import app.pharmacy.ResultObservableMapper
import app.pharmacy.UserRepository
import app.session.SessionManager

class PrescriptionDetailRepository(private val repository: UserRepository) {

    /**
     * The steps run in order. The bearer token drives the details call for id. The network response is then mapped to a result, and last it passes through
     * ResultObservableMapper.
     */
    fun getPrescriptionById(id: String) =
        SessionManager.singleBearerToken(repository.networkStatus)
            .flatMap(PatientDetailsCall(repository, id))
            .map(NetworkResponseToResultMapper())
            .flatMap(ResultObservableMapper(repository))


}
