package ca.allelin.pcid.sso.model

/**
 * A signed-in user's tokens. The email, PCID and MFA flag are read from the id token's claims
 * once it is verified; until then they are null.
 */
data class PcidAuthorization(
    val type: String,
    val accessToken: String,
    val idToken: String?,
    val refreshToken: String?,
    val email: String? = null,
    val pcid: String? = null,
    val mfaEnabled: Boolean? = null
)
