/*
 * Turns an API response into an Option: a Success has its data cast to HouseholdPointsResponse,
 * converted by toAppModel and wrapped by toOptional, and anything else gives Option.None.
 */
package app.account.session

import app.di5.Option
import app.mapping.NullableHelpers
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPointsResponse

object HouseholdPointsMapper : (ApiResponse<*, *>) -> Option<*> {
  override
      operator fun invoke(response: ApiResponse<*, *>): Option<*> = (when (response) { is ApiResponse.Success<*> -> (NullableHelpers.toOptional((response.data as HouseholdPointsResponse).toAppModel())) else -> Option.None })
}
