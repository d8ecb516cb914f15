/*
 * Holds a required access token with an optional id token, pcid, and email.
 */
package prompts

data class ElevatedSession(
    @JvmField val accessToken: String,
    @JvmField val idToken: String?,
    @JvmField val pcid: String?,
    @JvmField val email: String?,
)
