package auth.pcid

/** The tokens that the sign-in service hands out: the access token and, when given, a refresh token. */
data class PcidToken(val accessToken: String, val refreshToken: String?)
