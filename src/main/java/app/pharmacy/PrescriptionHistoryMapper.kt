/*
 * Converts a prescription history response into Result<List<PrescriptionHistoryItem>>. The items
 * are built with toAppModel from the body, the patient id, the store id and the repository's
 * analytics.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PrescriptionHistoryResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.toAppModel
import app.model.Result
import app.network.ApiResponse

class PrescriptionHistoryMapper(
  private val repository: UserRepository,
  private val patientId: String,
  private val storeId: String
) : (ApiResponse<PrescriptionHistoryResponse, ErrorResponse>) -> Result<List<PrescriptionHistoryItem>> {
  /**
   * The when has no else branch, so it compiles only because these four subtypes cover
   * ApiResponse, and a new subtype needs a branch here. ApiError2 keeps only its HTTP code, inside
   * the exception message.
   */
  override fun invoke(networkResponse: ApiResponse<PrescriptionHistoryResponse, ErrorResponse>):
      Result<List<PrescriptionHistoryItem>> =
    when (networkResponse) {
      is ApiResponse.Success<*> -> {
        val historyResponse = networkResponse.body()
        val res = historyResponse.toAppModel(
          patientId,
          storeId,
          repository.analytics.get())
        Result.Success(res)
      }

      is ApiResponse.ApiError -> Result.Failure(networkResponse.exception)
      is ApiResponse.Error -> Result.Failure(networkResponse.networkError)
      is ApiResponse.ApiError2<*> ->
        Result.Failure(IllegalStateException("Unexpected error: ${networkResponse.code}"))
    }
}
