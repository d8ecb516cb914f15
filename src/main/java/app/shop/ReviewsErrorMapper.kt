/*
 * Reduces a write-reviews response to Result<Unit>. Success gives Success(Unit). A server error is
 * reported to the repository as CrashData and becomes a generic failure. ApiError and Error pass
 * their own error through, and anything else becomes an unexpected-error failure.
 */
package app.shop

import app.crash.CrashData
import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.ReviewsErrorResponse

class ReviewsErrorMapper(private val repo: ShopRepository) : Function1<ApiResponse<Any, ReviewsErrorResponse>, Result<Unit>> {

    override fun invoke(response: ApiResponse<Any, ReviewsErrorResponse>): Result<Unit> {
        return when (response) {
            is ApiResponse.Success<*> ->
                Result.Success(Unit)
            is ApiResponse.ServerError<*, *> -> {
                // For code 500 with message "Bad input", the text reads "WriteReviewsAPI:
                // ErrorCode: 500 ErrorMessage: Bad input". A null code prints -1, and a missing
                // error body or message prints nothing after the last colon.
                repo.onStoreChanged(
                    CrashData(
                        throwable = Throwable(
                            String.format(
                                "%s: ErrorCode: %s ErrorMessage: %s",
                                "WriteReviewsAPI",
                                response.code ?: -1,
                                (response.errorBody as ReviewsErrorResponse?)?.message.orEmpty()
                            )
                        ),
                        className = ShopRepository::class.java.name,
                        methodName = ShopRepository::class.java.enclosingMethod?.name
                    )
                )
                Result.Failure(IllegalStateException("Server error"))
            }
            is ApiResponse.ApiError -> {
                // The original error is kept, unlike the server-error branch, which replaces it
                // with a generic one.
                Result.Failure(response.error)
            }
            is ApiResponse.Error -> {
                Result.Failure(response.error)
            }
            else ->
                Result.Failure(IllegalStateException("Unexpected error"))
        }
    }
}
