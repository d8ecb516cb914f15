package app.account.session

import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPointsResponse
import app.network.ApiResponse

object HouseholdPointsResponseMapper : (ApiResponse<HouseholdPointsResponse, Any>) -> Option<HouseholdPoints> {

    /**
     * A non-success response becomes Option.None rather than an error; a success body is converted
     * and wrapped with toOptional.
     */
    override fun invoke(response: ApiResponse<HouseholdPointsResponse, Any>): Option<HouseholdPoints> {
        return if (response is ApiResponse.Success) {
            response.body().toAppModel().toOptional()
        } else {
            Option.None
        }
    }
}
