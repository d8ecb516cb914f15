package app.pharmacy

import app.di5.Option
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse

/**
 * Ignores the user and returns the captured response, so a stored-user lookup passes it through.
 */
class NetworkResponseHolder(
  private val response: ApiResponse<EmptyResponse, ErrorResponse>
) : (Option<StoredUser>) -> ApiResponse<EmptyResponse, ErrorResponse> {
  override fun invoke(user: Option<StoredUser>): ApiResponse<EmptyResponse, ErrorResponse> =
    response
}
