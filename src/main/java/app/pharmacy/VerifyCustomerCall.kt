/*
 * Posts the verifyCustomerRequest fixed at construction for one patient id through
 * networkService.verifyCustomer. It adds the call's member and store ids and subscribes on
 * repository.repoScheduler.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyCustomerRequest
import io.reactivex.Single

class VerifyCustomerCall(
  private val repository: UserRepository,
  private val patientId: String,
  private val verifyCustomerRequest: VerifyCustomerRequest,
) : (Pair<String, String>) -> Single<ApiResponse<EmptyResponse, ErrorResponse>> {
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<EmptyResponse, ErrorResponse>> {
    // The pair is read as (member id, store id), so the caller must keep that order.
    val memberId = requestData.first
    val storeId = requestData.second

    return repository.networkService.verifyCustomer(
        patientId,
        verifyCustomerRequest,
        memberId,
        storeId
      ).subscribeOn(repository.repoScheduler)
  }
}
