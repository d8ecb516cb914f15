package oauth

import sso.api.PcidApi

/** What a token refresh is sent with: the client's credentials and the service to send it to. */
class RefreshTokenRequest(
    val issuer: String,
    val clientId: String,
    val clientSecret: String,
    val api: PcidApi
)
