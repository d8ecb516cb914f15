package app.pharmacy

import androidx.appcompat.widget.k_2
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyDRxUserRequest
import io.reactivex.Single

class VerifyDrxUserCall(
  private val customerId: Int,
  private val drxNumber: String,
  private val patientCode: String,
  private val repository: UserRepository,
) : (Pair<String, String>) -> Single<ApiResponse<EmptyResponse, ErrorResponse>> {
  /**
   * Always false, so this request never sets sendNotification.
   */
  private val sendNotification = false

  /**
   * requestData is (patientId, storeId): first fills the patient id, second the store id.
   */
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<EmptyResponse, ErrorResponse>> {
    val patientId = requestData.first
    val storeId = requestData.second

    val request = VerifyDRxUserRequest(
      customerId = customerId,
      drxNumber = drxNumber,
      sendNotification = sendNotification,
      patientCode = patientCode
    )

    // This request always passes API version "2.0" to verifyCustomerBase.
    return k_2.A(
      repository.networkService.verifyCustomerBase(request, patientId, storeId, "2.0"),
      repository.repoScheduler
    )
  }
}
