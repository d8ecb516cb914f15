package ads.request

/**
 * What an ad slot asks the ad server for: who is asking ([appContext]) and where the slot is
 * ([pageContext]).
 */
data class AdRequestModel(
    val appContext: AppContext,
    val pageContext: PageContext2,
)

/**
 * The customer and app of an ad request.
 */
data class AppContext(
    val cartId: String? = null,
    val walletId: String? = null,
    val storeId: String? = null,
    val aamuuid: String? = null,
    val isTestAd: Boolean = false,
    val appName: String = "",
    val homeStoreBanners: Pair<String, String>? = null,
    val ppid: String? = null,
)

/**
 * The page and slot of an ad request.
 */
data class PageContext2(
    val appStoreBanner: String? = null,
    val placementType: String? = null,
    val sizeList: List<LdAdSize> = emptyList(),
    val refreshTimer: Long? = null,
    val slot: String? = null,
    val slotBrandPLP: String? = null,
    val categoryList: String? = null,
    val productCode: String? = null,
    val brand: String? = null,
    val shoppingType: String? = null,
    val searchTerm: String? = null,
    val sourcePage: String? = null,
    val nav: Boolean? = null,
    val position: String? = null,
    val forecasting: Boolean? = null,
    val lazyLoad: Boolean? = null,
    val POCValue: String? = null,
    val pcon: String? = null,
    val heroBanner: Boolean? = null,
)

/**
 * One ad size a slot takes; [type] "fluid" asks for a size that fits the slot.
 */
data class LdAdSize(val width: Int, val height: Int, val type: String)
