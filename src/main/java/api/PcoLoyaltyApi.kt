/*
 * Retrofit endpoints for loyalty member lookup, member profile, offers and household points, each
 * a GET returning an RxJava Single of ApiResponse whose error side is untyped. Every method sends
 * a fixed API_TYPE header plus its own name header and takes the caller's authorization token. The
 * member search uses a v2 path while the rest use v1.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPointsResponse
import com.allelin.shoppersdrugmart.app.network.models.PCOMemberResponse
import com.allelin.shoppersdrugmart.app.network.models.PCOUserProfileResponse
import com.allelin.shoppersdrugmart.app.network.models.PcoOffersResponse
import io.reactivex.Single

interface PcoLoyaltyApi {
    /**
     * The identifier goes in the query string, whereas profile and offers put the member id in the
     * path, where Retrofit URL-encodes it by default.
     */
    @GET("loyalty/v2/members")
    @Headers("API_TYPE: API_TYPE_PCO", "name: pco-members")
    fun getPcoMembers(
        @Query("identifier") memberId: String,
        @Header("Authorization") authToken: String,
    ): Single<ApiResponse<PCOMemberResponse, Any>>

    @GET("loyalty/v1/members/{member-id}/profile")
    @Headers("API_TYPE: API_TYPE_PCO", "name: pco-member-profile")
    fun getPcoMemberProfile(
        @Path("member-id") memberId: String,
        @Header("Authorization") authToken: String,
    ): Single<ApiResponse<PCOUserProfileResponse, Any>>

    /**
     * Retrofit repeats a List query once per element, so ["a", "b"] yields
     * belongsTo=a&belongsTo=b, and an empty list adds no belongsTo parameter at all.
     */
    @GET("loyalty/v1/members/{member-id}/offers")
    @Headers("API_TYPE: API_TYPE_PCO", "name: pco-offers")
    fun getPcoOffers(
        @Path("member-id") memberId: String,
        @Header("Authorization") authToken: String,
        @Query("belongsTo")
        belongsTo: List<String>,
    ): Single<ApiResponse<PcoOffersResponse, Any>>

    @GET("loyalty/v1/households/{householdId}/points")
    @Headers("API_TYPE: API_TYPE_PCO", "name: pco-points")
    fun getPcoPoints(
        @Path("householdId") householdId: String,
        @Header("Authorization") authToken: String,
    ): Single<ApiResponse<HouseholdPointsResponse, Any>>
}
