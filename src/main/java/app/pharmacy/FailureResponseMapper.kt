/*
 * Converts a non-success API response into Result.Failure, carrying the response's exception, its
 * error, or an IOException built from the error body's code.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import java.io.IOException
import app.model.Result
import app.network.ApiResponse

fun ApiResponse<out Any, ErrorResponse>.toFailure(): Result.Failure {
    // Callers must check for success first, because a success response throws
    // IllegalArgumentException.
    if (this is ApiResponse.Success<*>) {
        throw IllegalArgumentException("Should not call getFailureResponse() when NetworkResponse is success")
    }
    return when (this) {
        is ApiResponse.ApiError -> Result.Failure(exception)
        is ApiResponse.Error -> Result.Failure(error)
        is ApiResponse.ApiError2<*> -> Result.Failure(IOException((errorResponse as ErrorResponse?)?.code))
        else -> Result.Failure(IllegalStateException(""))
    }
}
