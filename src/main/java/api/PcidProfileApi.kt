package api

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.model.network.UserProfileResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The sign-in service's profile of the signed-in user. */
interface PcidProfileApi {

    @POST("oauth2/v1/userinfo")
    fun getUserProfile(
        @Header("Authorization") authorization: String,
        @Body body: String,
    ): Single<ApiResponse<UserProfileResponse, EmptyResponse>>
}
