package oauth

/**
 * The sign-in service's answer to a token exchange: the elevated access token and, when offline
 * access was asked for, the long-lived token that a later biometric sign-in uses.
 */
data class OAuthTokenResponse(
    val accessToken: String,
    val ssoToken: String?
)
