/*
 * Maps a reviews-list response to a result. A success body is converted into the app model, and
 * error-body responses are reported to the repository as crash data.
 */
package app.shop

import app.crash.CrashData
import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.GetReviewsResponse
import com.allelin.shoppersdrugmart.shop.model.network.ReviewsErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel

class ReviewsResponseMapper(private val repository: ShopRepository) : Function1<ApiResponse<*, *>, Result<*>> {
    override fun invoke(response: ApiResponse<*, *>): Result<*> =
        when (response) {
            is ApiResponse.Success<*> -> response.body?.let { body ->
                Result.Success((body as GetReviewsResponse).toAppModel())
            } ?: run {
                // A success whose body is null also fails, so callers never get a Success without
                // data.
                Result.Failure(IllegalStateException("Null NetworkResponse body"))
            }
            is ApiResponse.ApiError2<*> -> {
                // A missing code or message still yields a report, using -1 and an empty message,
                // for example "GetReviewsAPI: ErrorCode: -1 ErrorMessage: ".
                val errorResponse = response.errorResponse as ReviewsErrorResponse?
                val position = response.code ?: -1
                val message = errorResponse?.message ?: ""
                val throwable = Throwable(String.format("GetReviewsAPI: ErrorCode: %s ErrorMessage: %s", position, message))

                // Reporting happens before the return, and the caller sees only a generic "Server
                // error", not the code or the message.
                repository.onStoreChanged(
                    CrashData(throwable, ShopRepository::class.java.name, ShopRepository::class.java.enclosingMethod?.name)
                )
                Result.Failure(IllegalStateException("Server error"))
            }
            is ApiResponse.ApiError -> Result.Failure(response.exception)
            is ApiResponse.Error -> Result.Failure(response.error)
            else -> Result.Failure(IllegalStateException("Unexpected error"))
        }
}
