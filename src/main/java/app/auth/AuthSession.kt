package app.auth

/**
 * The tokens of a sign-in: an empty idToken means the sign-in gave no id token, and so no
 * session.
 */
data class AuthSession(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String?,
    val pcid: String?
)
