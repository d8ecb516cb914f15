/*
 * Sends one Replace patch operation through networkService.updatePatient. The constructor's
 * prescriptionId is the first argument, followed by the call's (member id, store id) pair.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Single

class ReplacePatchCall(
  private val repository: UserRepository,
  private val prescriptionId: String,
  private val replaceOperation: PatchOperation.Replace,
) : (Pair<String, String>) -> Single<ApiResponse<EmptyResponse, ErrorResponse>> {
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<EmptyResponse, ErrorResponse>> {
    val memberId = requestData.first
    val storeId = requestData.second

    // subscribeOn puts the request on repository.repoScheduler, and the raw ApiResponse is
    // returned unmapped.
    return repository.networkService.updatePatient(
        prescriptionId,
        replaceOperation,
        memberId,
        storeId
      ).subscribeOn(repository.repoScheduler)
  }
}
