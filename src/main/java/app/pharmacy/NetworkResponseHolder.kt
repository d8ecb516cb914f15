/*
 * Ignores the Option<DrxUser> argument and returns the response given at construction, so every
 * call yields that same response.
 */
package app.pharmacy

import account.menu.DrxUser
import app.di5.Option
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse

class NetworkResponseHolder(
  private val response: ApiResponse<EmptyResponse, ErrorResponse>
) : (Option<DrxUser>) -> ApiResponse<EmptyResponse, ErrorResponse> {
  override fun invoke(user: Option<DrxUser>): ApiResponse<EmptyResponse, ErrorResponse> =
    response
}
