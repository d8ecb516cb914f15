/*
 * Converts a user profile API response into a Result<UserProfile>: Success must carry a body that
 * maps to a non-null profile, ApiError and Error forward their error, and anything else fails
 * generically.
 */
package app.session

import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import app.model.Result
import app.model.UserProfile
import com.allelin.shoppersdrugmart.app.model.network.UserProfileResponse
import app.network.ApiResponse

object UserProfileResultMapper : (ApiResponse<UserProfileResponse, EmptyResponse>) -> Result<UserProfile> {
    override fun invoke(response: ApiResponse<UserProfileResponse, EmptyResponse>): Result<UserProfile> = when (response) {
        is ApiResponse.Success -> {
            // The body is read as nullable here, so a Success response without a body becomes a
            // Failure and throws nothing.
            val body = response.body()
            if (body != null) {
                val profile = body.toAppModel()
                // A null result from toAppModel gives the same "Body is null" failure as a missing
                // body, so callers cannot tell these two cases apart.
                if (profile != null) Result.Success(profile) else Result.Failure(IllegalStateException("Body is null"))
            } else Result.Failure(IllegalStateException("Body is null"))
        }
        is ApiResponse.ApiError -> Result.Failure(response.error)
        is ApiResponse.Error -> Result.Failure(response.error)
        else -> Result.Failure(IllegalStateException("Unexpected error"))
    }
}
