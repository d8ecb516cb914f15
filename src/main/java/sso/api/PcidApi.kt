/*
 * Describes the OAuth2 token calls and the signing-key fetch as Retrofit Call objects, which
 * callers run or enqueue themselves.
 */
package sso.api

import ca.allelin.pcid.sso.model.PcidToken
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PcidApi {

    /**
     * The code verifier is sent alongside the code, as PKCE requires.
     */
    @POST("/oauth2/v1/token")
    @FormUrlEncoded
    fun exchangeCode(
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("code_verifier") codeVerifier: String
    ): Call<PcidToken>

    /**
     * Shares the token path with exchangeCode; only the caller's grant_type and fields tell the
     * two apart.
     */
    @POST("/oauth2/v1/token")
    @FormUrlEncoded
    fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("code_verifier") codeVerifier: String
    ): Call<PcidToken>

    /**
     * The key set comes back as an untyped map, so parsing keys is left to the caller.
     */
    @GET("/admin/v1/SigningCert/jwk")
    fun fetchJwks(): Call<Map<String, Any>>
}
