/*
 * Maps an empty-bodied API response to Result<Unit>. ApiError and Error fail with the exception
 * they carry.
 */
package app.pharmacy

import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import java.io.IOException

class NetworkErrorMapper : (ApiResponse<EmptyResponse, ErrorResponse>) -> Result<Unit> {
  override fun invoke(networkResponse: ApiResponse<EmptyResponse, ErrorResponse>): Result<Unit> {
    // ApiError2 becomes an IOException whose message is the error body's code, which is null when
    // the body is null. Unmatched subtypes fail with IllegalStateException.
    return when (networkResponse) {
      is ApiResponse.Success -> Result.Success(Unit)
      is ApiResponse.ApiError -> Result.Failure(networkResponse.exception)
      is ApiResponse.Error -> Result.Failure(networkResponse.networkError)
      is ApiResponse.ApiError2 ->
        Result.Failure(IOException(networkResponse.errorResponse?.code))

      else -> Result.Failure(IllegalStateException(""))
    }
  }
}
