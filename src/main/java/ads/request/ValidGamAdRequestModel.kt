package ads.request

import com.google.android.gms.ads.AdSize

/**
 * Bundles the custom ad request parameters together.
 *
 * @param sizeList a list of AdSize instances specifying the ad sizes
 * @param adUnitId specified as /network-code/ad-unit-path (ex: /6499/example/banner)
 * @param simpleKeyValuePairs 1 to 1 key value custom targeting pairs
 * @param listKeyValuePairs 1 to many (array) custom targeting pairs
 * @param showSponsoredLabel so clients know if they should display the sponsored label
 * @param publisherProvidedId the publisher provided id, if any
 */
data class ValidGamAdRequestModel (
    val sizeList: List<AdSize>,
    val adUnitId: String,
    val showSponsoredLabel: Boolean,
    val simpleKeyValuePairs: Map<String, String>,
    val listKeyValuePairs: Map<String, List<String>>,
    val publisherProvidedId: String?
)
