/*
 * Sends a batch of patch operations for one prescription id through the repository's network
 * service. The member and store ids are supplied at call time.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Single

class PatchPrescriptionCall(
  private val repository: UserRepository,
  private val prescriptionId: String,
  private val patchOperations: List<PatchOperation<Any>>,
) : (Pair<String, String>) -> Single<ApiResponse<EmptyResponse, ErrorResponse>> {
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<EmptyResponse, ErrorResponse>> {
    // The pair is read as (member id, store id); passing them the other way round sends each id in
    // the other's place.
    val memberId = requestData.first
    val storeId = requestData.second

    // subscribeOn runs the request on repository.repoScheduler, whatever thread subscribes.
    return repository.networkService.batchUpdateCareMembers(
        prescriptionId,
        patchOperations,
        memberId,
        storeId,
      ).subscribeOn(repository.repoScheduler)
  }
}
