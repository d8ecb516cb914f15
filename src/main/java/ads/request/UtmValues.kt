package ads.request

/**
 * Used to store UTM values.
 */
data class UtmValues(
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null
)
