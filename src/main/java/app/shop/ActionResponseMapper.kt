/*
 * Turns the response to an action into a result that carries no data. Success becomes Unit,
 * ApiError and Error keep their own throwables, and any other kind fails with "Unexpected error".
 */
package app.shop

import app.model.Result
import app.network.ApiResponse

class ActionResponseMapper : Function1<ApiResponse<*, *>, Result<*>> {
    override fun invoke(response: ApiResponse<*, *>): Result<*> =
        when (response) {
            is ApiResponse.Success<*> -> Result.Success(Unit)
            is ApiResponse.ApiError -> Result.Failure(response.exception)
            is ApiResponse.Error -> Result.Failure(response.error)
            else -> Result.Failure(IllegalStateException("Unexpected error"))
        }
}
