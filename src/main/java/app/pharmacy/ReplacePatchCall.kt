package app.pharmacy

import androidx.appcompat.widget.k_2
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Single

/**
 * Sends a single Replace operation through updatePatient, using prescriptionId as the identifier.
 */
class ReplacePatchCall(
  private val repository: PatientRepository,
  private val prescriptionId: String,
  private val replaceOperation: PatchOperation.Replace,
) : (Pair<String, String>) -> Single<ApiResponse<EmptyResponse, ErrorResponse>> {
  /**
   * requestData is (memberId, storeId); they fill the named memberId and storeId arguments.
   */
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<EmptyResponse, ErrorResponse>> {
    val memberId = requestData.first
    val storeId = requestData.second

    return k_2.A(
      repository.networkService.updatePatient(
        identifier = prescriptionId,
        data = replaceOperation,
        memberId = memberId,
        storeId = storeId
      ),
      repository.repoScheduler
    )
  }
}
