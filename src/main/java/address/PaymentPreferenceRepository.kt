/*
 * Sets a patient's payment preference with a replace patch on /paymentPreference, started from
 * bearer token emissions and turned into a stream of Result values.
 */
package address

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import app.model.Result
import app.pharmacy.ErrorToResultMapper
import app.pharmacy.ReplacePatchCall
import app.pharmacy.UntypedStoredUserResponseMapper as ResponseObservableMapper
import app.pharmacy.ThrowableToFailureMapper
import app.pharmacy.UserRepository
import app.session.SessionManager.Companion.observeBearerToken
import io.reactivex.Observable

class PaymentPreferenceRepository(
    private val repository: UserRepository
) {

    /**
     * The steps run in this order: each token emission drives the patch call, the response goes
     * through ResponseObservableMapper, ErrorToResultMapper turns each item into a Result, and
     * onErrorReturn turns any upstream error into a failure Result, so the stream ends on a value
     * instead of an error.
     */
    fun setPaymentPreference(id: String, value: Boolean): Observable<Result<Unit>> =
        PatchOperation.Replace(
            value,
            "/paymentPreference"
        ).let {
            (observeBearerToken(repository
                    .networkStatus)).flatMapSingle(
                ReplacePatchCall(
                    repository,
                    id,
                    it
                )
            )
                .flatMap { response ->
                    ResponseObservableMapper(repository)(response) as Observable<*>
                }
                .let { observable ->
                    ErrorToResultMapper()
                        .let { mapper -> observable.map { mapper(it) as Result<Unit> } }
                }
                .let { observable ->
                    ThrowableToFailureMapper
                        .let { mapper -> observable.onErrorReturn { mapper(it) as Result<Unit> } }
                }
        }

}
