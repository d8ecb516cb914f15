package sso.api

import app.network.b_2
import ca.allelin.pcid.sso.model.PcidToken
import e00.c_2
import e00.e_2
import e00.f_2
import e00.o_2

interface PcidApi {

    /**
     * Both token calls share this path and differ only in their fields, so grantType must match
     * the call being made.
     */
    @o_2("/oauth2/v1/token")
    @e_2
    fun exchangeCode(
        @c_2("code") code: String,
        @c_2("client_id") clientId: String,
        @c_2("client_secret") clientSecret: String,
        @c_2("grant_type") grantType: String,
        @c_2("code_verifier") codeVerifier: String
    ): b_2<PcidToken>

    /**
     * The refresh call also sends codeVerifier, so the verifier must be kept after the code
     * exchange.
     */
    @o_2("/oauth2/v1/token")
    @e_2
    fun refreshToken(
        @c_2("client_id") clientId: String,
        @c_2("client_secret") clientSecret: String,
        @c_2("grant_type") grantType: String,
        @c_2("refresh_token") refreshToken: String,
        @c_2("code_verifier") codeVerifier: String
    ): b_2<PcidToken>

    @f_2("/admin/v1/SigningCert/jwk")
    fun fetchJwks(): b_2<Map<String, Any>>
}
