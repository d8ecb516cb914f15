/*
 * Maps a review-by-id response to a result. A success body is converted to the app model, and
 * error-body responses are reported to the repository as crash data before failing.
 */
package app.shop

import app.crash.CrashData
import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.GetReviewByIdResponse
import com.allelin.shoppersdrugmart.shop.model.network.ReviewsErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel

class ReviewByIdMapper(private val repository: ShopRepository) : Function1<ApiResponse<*, *>, Result<*>> {
    override fun invoke(response: ApiResponse<*, *>): Result<*> =
        when (response) {
            is ApiResponse.Success<*> -> response.body?.let { body ->
                Result.Success((body as GetReviewByIdResponse).toAppModel())
            } ?: run{
                // A success with a null body also fails, so callers never receive a Success
                // without data.
                Result.Failure(IllegalStateException("Null NetworkResponse body"))
            }
            is ApiResponse.ApiError -> Result.Failure(response.exception)
            is ApiResponse.ApiError2<*> -> {
                // A missing error body or code still produces a report: the code becomes -1 and
                // the message becomes empty, giving "GetReviewsAPI: ErrorCode: -1 ErrorMessage: ".
                val errorResponse = response.errorResponse as ReviewsErrorResponse?
                val code = response.code ?: -1
                val message = errorResponse?.message ?: ""
                val data = Throwable(String.format("GetReviewsAPI: ErrorCode: %s ErrorMessage: %s", code, message))

                // The crash record names ShopRepository as its class. The server code and message
                // reach only this report, because the caller gets just a generic "Server error".
                repository.onStoreChanged(
                    CrashData(data, ShopRepository::class.java.name, ShopRepository::class.java.enclosingMethod?.name)
                )
                Result.Failure(IllegalStateException("Server error"))
            }
            is ApiResponse.Error -> Result.Failure(response.error)
            else -> Result.Failure(IllegalStateException("Unexpected error"))
        }
}
