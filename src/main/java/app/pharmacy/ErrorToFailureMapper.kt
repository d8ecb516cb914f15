/*
 * Collapses an ApiResponse into Result<Unit>: Success becomes Success(Unit), and each error
 * variant becomes a Failure carrying its own throwable or one built for it.
 */
package app.pharmacy

import app.network.ApiResponse
import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import java.io.IOException

object ErrorToFailureMapper : Function1<ApiResponse<*, *>, Result<Unit>> {
    override fun invoke(it: ApiResponse<*, *>) = when (it) {
        is ApiResponse.Success<*> -> Result.Success(Unit)
        is ApiResponse.ApiError -> Result.Failure(it.exception)
        is ApiResponse.Error -> Result.Failure(it.error)
        is ApiResponse.ServerError<*, *> -> Result.Failure(IOException((it.error as ErrorResponse?)?.code))
        else -> Result.Failure(IllegalStateException(""))
    }
}
