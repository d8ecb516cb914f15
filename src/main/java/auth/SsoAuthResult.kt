package auth

/** What the sign-in page sends back to the app: the authorization code and the request's state. */
data class SsoAuthResult(val authCode: String, val credentialKey: String)
