/*
 * Maps a payment update response to Result<Unit> and singles out one refusal. A 400 whose first
 * error context reason is patient_update_payment_not_permitted becomes
 * RefillError.BlockedException.
 */
package app.pharmacy

import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import pharmacy.model.RefillError

class PaymentUpdateErrorMapper : (ApiResponse<EmptyResponse, ErrorResponse>) -> Result<Unit> {
  override fun invoke(networkResponse: ApiResponse<EmptyResponse, ErrorResponse>): Result<Unit> {
    return when (networkResponse) {
      is ApiResponse.Success<*> -> Result.Success(Unit)
      is ApiResponse.ApiError2<*> -> {
        // Unlike the verification mappers, this reason is not upper-cased, so the comparison is
        // case-sensitive.
        val errorContext = (networkResponse.errorResponse as? ErrorResponse)?.context?.let { it.firstOrNull() }?.reason
        // Every other ApiError2, and every other response type, goes through
        // networkResponse.toFailure().
        when {
          networkResponse.code == 400 && errorContext == "patient_update_payment_not_permitted" -> {
            Result.Failure(RefillError.BlockedException.INSTANCE)
          }

          else -> networkResponse.toFailure()
        }
      }

      else -> networkResponse.toFailure()
    }
  }
}
