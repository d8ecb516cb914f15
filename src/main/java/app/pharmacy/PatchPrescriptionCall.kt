package app.pharmacy

import androidx.appcompat.widget.k_2
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Single

/**
 * Sends the whole list of patch operations for prescriptionId in one batchUpdateCareMembers
 * request.
 */
class PatchPrescriptionCall(
  private val repository: PatientRepository,
  private val prescriptionId: String,
  private val patchOperations: List<PatchOperation<Any>>,
) : (Pair<String, String>) -> Single<ApiResponse<EmptyResponse, ErrorResponse>> {
  /**
   * requestData is (memberId, storeId); swapping the pair sends each id to the wrong parameter.
   */
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<EmptyResponse, ErrorResponse>> {
    val memberId = requestData.first
    val storeId = requestData.second

    return k_2.A(
      repository.networkService.batchUpdateCareMembers(
        identifier = prescriptionId,
        data = patchOperations,
        memberId = memberId,
        storeId = storeId,
      ),
      repository.repoScheduler
    )
  }
}
