package address

import app.activityresult.SwitchingRxFunctions
import app.contentful.landing.LambdaAdapter
import app.bag.mapping.IndexedFunction
import app.pharmacy.NetworkResponseToResultMapper
import app.pharmacy.PatientDetailsCall
import app.pharmacy.ResultObservableMapper
import app.pharmacy.UserRepository
import session.observeBearerToken

class PrescriptionDetailRepository(private val repository: UserRepository) {

    /**
     * The steps run in order. The bearer token drives the details call for id, and v() converts
     * that stream. The network response is then mapped to a result, and last it passes through
     * ResultObservableMapper.
     */
    fun getPrescriptionById(id: String) =
        ((repository.networkStatus.observeBearerToken().flatMapSingle(
                    PatientDetailsCall(repository, id)
                        .let { IndexedFunction(it, 17) }
                )
                    .v()).map(
                NetworkResponseToResultMapper(1)
                    .let { LambdaAdapter(it, 7) }
            )).flatMap(
            ResultObservableMapper(repository)
                .let {
                    SwitchingRxFunctions(it, 16)
                }
        )


}
