package prompts

/**
 * Only accessToken is non-null; the other four fields may be absent.
 */
data class ExtendedSession(
    val accessToken: String,
    val refreshToken: String?,
    val pcid: String?,
    val email: String?,
    val idToken: String?,
)
