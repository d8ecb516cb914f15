package app.beauty

/** The user's colleague discount: whether the account may have it, and whether it is on. */
data class CdpStatus(
    val isCdpEligible: Boolean,
    val enabled: Boolean,
)
