package address

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import app.bag.mapping.IndexedConsumer
import app.bag.mapping.MultiTypeMapper
import app.bag.mapping.ResultFunction
import mapping.SwitchFunction
import app.pharmacy.ErrorToResultMapper
import app.pharmacy.ReplacePatchCall
import app.pharmacy.ResponseObservableMapper
import app.pharmacy.ThrowableToFailureMapper
import app.pharmacy.UserRepository
import session.observeBearerToken

class PaymentPreferenceRepository(
    private val repository: UserRepository
) {

    /**
     * Sends a replace patch that sets "/paymentPreference" to value for the patient with the given
     * id.
     */
    fun setPaymentPreference(id: String, value: Boolean) =
        PatchOperation.Replace(
            value,
            "/paymentPreference"
        ).let {
            // The order matters. The bearer token feeds the patch call, and the response is mapped
            // by ResponseObservableMapper. The result then passes through ErrorToResultMapper, and
            // last through ThrowableToFailureMapper.
            (repository
                    .networkStatus
                    .observeBearerToken()).flatMapSingle(
                ReplacePatchCall(
                    repository,
                    id,
                    it
                )
                    .let { SwitchFunction(it, 15) }
            )
                .w(
                    ResponseObservableMapper(repository)
                        .let { IndexedConsumer(it, 21) }
                )
                .let { observable ->
                    ErrorToResultMapper(1)
                        .let { MultiTypeMapper(it, 18) }
                        .let { observable.map(it) }
                }
                .let { observable ->
                    ThrowableToFailureMapper
                        .let { ResultFunction(it, 20) }
                        .let { observable.onErrorReturn(it) }
                }
        }

}
