/*
 * Maps a Unit API response to a Result<Unit>. A Success becomes Success(Unit), and every other
 * variant becomes a Failure with an IllegalStateException, dropping its code and body.
 */
package app.account.session

import app.model.Result
import app.model.Result.Failure
import app.model.Result.Success
import app.network.ApiResponse

object UnitResultMapper : (ApiResponse<Unit, *>) -> Result<Unit> {

    override fun invoke(response: ApiResponse<Unit, *>): Result<Unit> {
        return when (response) {
            is ApiResponse.Success<*> ->
                Success(Unit)
            else ->
                Failure(IllegalStateException("Unexpected error"))
        }
    }
}
