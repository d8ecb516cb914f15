/*
 * Converts an empty-bodied API response into Result<Unit>. Success becomes Result.Success(Unit),
 * and ApiError and Error fail with the exception they carry.
 */
package app.pharmacy

import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse

class NetworkResponseToResultMapper : (ApiResponse<EmptyResponse, ErrorResponse>) -> Result<Unit> {
  override fun invoke(response: ApiResponse<EmptyResponse, ErrorResponse>): Result<Unit> {
    // ApiError2 is not matched here, so it lands in the else branch with the same
    // IllegalStateException as any other subtype.
    return when (response) {
      is ApiResponse.Success -> Result.Success(Unit)
      is ApiResponse.ApiError -> Result.Failure(response.exception)
      is ApiResponse.Error -> Result.Failure(response.networkError)
      else -> Result.Failure(IllegalStateException("Unexpected error"))
    }
  }
}
