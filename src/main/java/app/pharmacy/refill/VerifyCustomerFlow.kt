/*
 * Runs a customer verification. It first fetches a bearer token, then makes the verify call with
 * it, and finally maps the response into a FamilyMemberEvent.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyCustomerRequest
import kotlin.jvm.internal.Lambda
import app.pharmacy.VerificationErrorMapper
import app.pharmacy.VerifyCustomerCall
import app.session.SessionManager
import io.reactivex.Single
import pharmacy.model.FamilyMemberEvent

class VerifyCustomerFlow(
    private val service: VerificationQuestionsViewModel,
) : Lambda<Single<FamilyMemberEvent>>(1), (Pair<String, VerifyCustomerRequest>) -> Single<FamilyMemberEvent> {
    override fun invoke(pair: Pair<String, VerifyCustomerRequest>): Single<FamilyMemberEvent> {
        // The pair supplies the encrypted id first and the request body second.
        val (allelinEncryptedDrxId, verifyCustomerRequest) = pair
        return service.repository.run {
            // The token Single is built from the repository's networkStatus. The verify call runs
            // only after a token is emitted, and an error from the token step skips both the call
            // and the mapping.
            SessionManager.singleBearerToken(networkStatus)
                .flatMap(VerifyCustomerCall(this, allelinEncryptedDrxId, verifyCustomerRequest))
                .map(VerificationErrorMapper)
        }
    }
}
