package sso.login

/**
 * Why a PCID sign-in, refresh or sign-out failed: the page did not load, the returned state did not
 * match the one sent, the signing keys or the token response could not be read, or the refresh
 * token was refused.
 */
enum class LoginFailureReason {
    PAGE_LOAD_FAILED,
    STATE_IS_DIFFERENT,
    MALFORMED_JWK_SET,
    MALFORMED_TOKEN_RESPONSE,
    INVALID_REFRESH_TOKEN
}
