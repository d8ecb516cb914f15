package api

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.app.network.models.PCIDTokenResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/** The sign-in service's token calls that the session makes once it holds tokens. */
interface PcidTokenApi {

    @FormUrlEncoded
    @POST("oauth2/v1/token")
    fun refresh(
        @HeaderMap headers: Map<String, String>,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
    ): Single<ApiResponse<PCIDTokenResponse, EmptyResponse>>

    /** Trades a sign-in's id token for an elevated access token (RFC 8693 token exchange). */
    @FormUrlEncoded
    @POST("oauth2/v1/token")
    fun exchangeToken(
        @HeaderMap headers: Map<String, String>,
        @Field("grant_type") grantType: String,
        @Field("subject_token") subjectToken: String,
        @Field("subject_token_type") subjectTokenType: String,
        @Field("scope") scope: String,
    ): Single<ApiResponse<PCIDTokenResponse, EmptyResponse>>

    @FormUrlEncoded
    @POST("oauth2/v1/revoke")
    fun revokeToken(
        @HeaderMap headers: Map<String, String>,
        @Field("token") refreshToken: String,
    ): Single<ApiResponse<EmptyResponse, EmptyResponse>>
}
