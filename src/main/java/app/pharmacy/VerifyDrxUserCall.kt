package app.pharmacy

import androidx.appcompat.widget.k_2
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyCustomerBaseResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyDRxUserRequest
import io.reactivex.Single

class VerifyDrxUserCall(
  private val customerId: String,
  private val drxNumber: String,
  private val patientCode: Int,
  private val repository: UserRepository,
) : (Pair<String, String>) -> Single<ApiResponse<VerifyCustomerBaseResponse, ErrorResponse>> {
  /**
   * Always false, so this request never asks for the answers with the questions.
   */
  private val sendNotification = false

  /**
   * requestData is the session's (bearer, security token) pair, as SessionManager.singleBearerToken
   * gives it; the customer, prescription number and store number go in the request's body.
   */
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<VerifyCustomerBaseResponse, ErrorResponse>> {
    val (bearer, securityToken) = requestData

    val request = VerifyDRxUserRequest(
      customerId = customerId,
      prescriptionNumber = drxNumber,
      includeAnswers = sendNotification,
      storeId = patientCode
    )

    // This request always passes API version "2.0" to verifyCustomerBase.
    return k_2.A(
      repository.networkService.verifyCustomerBase(request, bearer, securityToken, "2.0"),
      repository.schedulerProvider
    )
  }
}
