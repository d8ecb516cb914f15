/*
 * Converts a PCID token API response into a Result: a Success body is mapped with toAppModel,
 * while ApiError and Error carry their own error into Result.Failure.
 */
package app.session

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.PCIDTokenResponse
import app.network.ApiResponse

class PcidTokenResultMapper : (ApiResponse<PCIDTokenResponse, *>) -> Result<Any> {
    /**
     * Any other response subtype falls to else and fails with a fixed IllegalStateException
     * message.
     */
    override fun invoke(response: ApiResponse<PCIDTokenResponse, *>): Result<Any> =
        when (response) {
            is ApiResponse.Success -> Result.Success(response.requireBody().toAppModel())
            is ApiResponse.ApiError -> Result.Failure(response.error)
            is ApiResponse.Error -> Result.Failure(response.error)
            else -> Result.Failure(IllegalStateException("Unexpected fetch elevated access token error"))
        }
}
