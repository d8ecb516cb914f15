package api

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPointsResponse
import io.reactivex.Single

/** The loyalty service as the points repository calls it: the API itself and the household points. */
class ApiClient(val api: PcoLoyaltyApi) {

    fun getHouseholdPoints(householdId: String, authToken: String): Single<ApiResponse<HouseholdPointsResponse, Any>> =
        api.getPcoPoints(householdId, authToken)
}
