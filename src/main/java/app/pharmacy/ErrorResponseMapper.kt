/*
 * Reduces an API response to Result<Unit>. Success becomes Success(Unit), a ServerError becomes a
 * Failure built from its error body, and every other kind goes through toFailure.
 */
package app.pharmacy

import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import java.io.IOException

object ErrorResponseMapper : Function1<ApiResponse<*, *>, Any?> {
        override fun invoke(apiResponse: ApiResponse<*, *>): Any? {
            // For a ServerError, the IOException message is the reason of the first context entry,
            // or null when context is empty. With no error body at all, the failure is an
            // IllegalStateException naming apiResponse.code, e.g. "Unhandled Error! Code: 500" for
            // code 500.
            return if (apiResponse is ApiResponse.Success<*>) {
                Result.Success<Unit>(Unit)
            } else if (apiResponse is ApiResponse.ServerError<*, *>) {
                (apiResponse.errorResponse as ErrorResponse?)
                    ?.let { errResponse: ErrorResponse ->
                        Result.Failure(
                            IOException(
                                errResponse
                                    .context
                                    .firstOrNull()
                                    ?.reason
                            )
                        )
                    }
                    ?: Result.Failure(IllegalStateException("Unhandled Error! Code: " + apiResponse.code))
            } else {
                (apiResponse as ApiResponse<out Any, ErrorResponse>).toFailure()
            }
        }
    }
