/*
 * Turns an update response into a result with no data. An ApiError2 gives a generic "Server error"
 * and drops its error body.
 */
package app.shop

import app.model.Result
import app.network.ApiResponse

object UpdateResponseMapper : Function1<ApiResponse<*, *>, Result<*>> {
    /**
     * The other error kinds keep their own throwable, and unknown kinds fail with "Unexpected
     * error".
     */
    override fun invoke(response: ApiResponse<*, *>): Result<*> =
        when (response) {
            is ApiResponse.Success<*> -> Result.Success(Unit)
            is ApiResponse.ApiError2<*> -> Result.Failure(IllegalStateException("Server error"))
            is ApiResponse.ApiError -> Result.Failure(response.exception)
            is ApiResponse.Error -> Result.Failure(response.error)
            else -> Result.Failure(IllegalStateException("Unexpected error"))
        }
}
