/*
 * Holds a required access token with an optional refresh token, pcid, email, and id token.
 */
package prompts

data class ExtendedSession(
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String?,
    @JvmField val pcid: String?,
    @JvmField val email: String?,
    @JvmField val idToken: String?,
)
