package prompts

/**
 * Only the access token is required; the other three may be null.
 */
data class ElevatedSession(
    val accessToken: String,
    val idToken: String?,
    val pcid: String?,
    val email: String?,
)
