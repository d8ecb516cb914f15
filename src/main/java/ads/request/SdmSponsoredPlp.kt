package ads.request

/**
 *  Stores the values that are used for ad targeting on a plp page.
 *
 * @param slug the tag that is unique to this plp page/category
 * @param isSponsored whether the plp page being displayed is sponsored
 * @param utmValues the UTM values of the plp page
 */
data class SdmSponsoredPlp(
    override val slug: String,
    val isSponsored: Boolean,
    val utmValues: UtmValues
): AdEvent
