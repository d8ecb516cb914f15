/*
 * Reduces any API response to a Result<Unit>. A Success gives Success(Unit), and every other
 * variant, whatever its code or body, becomes a Failure with an IllegalStateException.
 */
package app.account.session

import app.model.Result
import app.model.Result.Failure
import app.model.Result.Success
import app.network.ApiResponse

object ResponseSuccessMapper : (ApiResponse<*, *>) -> Result<Unit> {

    override fun invoke(response: ApiResponse<*, *>): Result<Unit> {
        return when (response) {
            is ApiResponse.Success<*> ->
                Success(Unit)
            else ->
                Failure(IllegalStateException("Unexpected error"))
        }
    }
}
