package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyCustomerRequest
import kotlin.jvm.internal.Lambda
import app.pharmacy.VerificationErrorMapper
import app.pharmacy.VerifyCustomerCall
import session.singleBearerToken

class VerifyCustomerFlow(
    private val service: PrescriptionVerificationViewModel,
) : Lambda<Any>(1), (Pair<String, VerifyCustomerRequest>) -> Any {
    override fun invoke(pair: Pair<String, VerifyCustomerRequest>): Any {
        val (allelinEncryptedDrxId, verifyCustomerRequest) = pair
        return service.repository.run {
            // A bearer token is fetched first; the verify call is chained onto it, and its outcome
            // passes through VerificationErrorMapper.
            networkStatus.singleBearerToken()
                .flatMap(VerifyCustomerCall(this, allelinEncryptedDrxId, verifyCustomerRequest))
                .map(VerificationErrorMapper)
        }
    }
}
