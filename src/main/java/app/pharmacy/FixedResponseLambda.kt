/*
 * Ignores its Option argument and always returns the ApiResponse given at construction, so a
 * stream of any Option values can be mapped to one preset result.
 */
package app.pharmacy

import app.di5.Option
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse

class FixedResponseLambda(
    private val response: ApiResponse<EmptyResponse, ErrorResponse>,
) :
    Function1<Option<Any>, ApiResponse<EmptyResponse, ErrorResponse>> {
    /**
     * The stored response is returned on every call, whatever the Option holds or whether it is
     * empty.
     */
    override fun invoke(p1: Option<Any>): ApiResponse<EmptyResponse, ErrorResponse> =
        response
}
