package auth

/**
 * The tokens that a sign-in through the PCID service hands back, and the customer they belong to.
 */
data class PcidAuthResult(
    val accessToken: String,
    val refreshToken: String,
    val idToken: String,
    val customerId: String,
)
