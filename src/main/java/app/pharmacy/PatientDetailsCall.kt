package app.pharmacy

import androidx.appcompat.widget.k_2
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Single

/**
 * Sends a deleteCareMember request for patientId; the member and store ids come from the pair on
 * each call.
 */
class PatientDetailsCall(
  private val repository: PatientRepository,
  private val patientId: String,
) : (Pair<String, String>) -> Single<ApiResponse<EmptyResponse, ErrorResponse>> {
  /**
   * requestData is (memberId, storeId).
   */
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<EmptyResponse, ErrorResponse>> {
    val memberId = requestData.first
    val storeId = requestData.second

    return k_2.A(
      repository.networkService.deleteCareMember(
        patientId,
        memberId,
        storeId,
      ),
      repository.repoScheduler
    )
  }
}
