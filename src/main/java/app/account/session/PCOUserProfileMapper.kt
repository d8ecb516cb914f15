/*
 * Turns a profile response into an optional PcoUserProfile. Any non-success response gives
 * Option.None.
 */
package app.account.session

import account.menu.PcoUserProfile
import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.app.network.models.PCOUserProfileResponse
import app.network.ApiResponse

object PCOUserProfileMapper : (ApiResponse<PCOUserProfileResponse, Any>) ->
    Option<PcoUserProfile> {

    override fun invoke(response: ApiResponse<PCOUserProfileResponse, Any>): Option<PcoUserProfile> {
        return if (response is ApiResponse.Success) {
            // A missing family name becomes an empty string, while preferredName is passed through
            // as is.
            response.body().let { profile ->
                PcoUserProfile(profile.familyName ?: "", profile.preferredName).toOptional()
            }
        } else {
            Option.None
        }
    }
}
