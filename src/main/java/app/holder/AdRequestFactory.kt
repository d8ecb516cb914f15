/*
 * Builds an AdRequestModel for one ad placement. build puts the cart, wallet and store ids into an
 * AppContext and the page details into a PageContext2. It takes slot, position, lazy-load value
 * and refresh time from the ad unit stored under adUnitKey in adConfig.
 */
package app.holder

import ads.request.AdRequestModel
import ads.request.AppContext
import ads.request.PageContext2
import app.content.ContentfulAdUnit
import support.AdSizes
import java.util.HashMap

class AdRequestFactory {
    fun build(
        appStoreBanner: String?,
        adConfig: HashMap<Int, ContentfulAdUnit?>,
        placementType: String?,
        adUnitKey: Int,
        cartId: String,
        walletId: String?,
        searchTerm: String? = null,
        storeId: String?,
        categoryList: String? = null,
        lazyLoadEnabled: Boolean?,
        heroBanner: String? = null,
        brand: String? = null,
        pcon: String?
    ): AdRequestModel {
        val appContext = AppContext(cartId = cartId, walletId = walletId, storeId = storeId)
        // Every request offers the same three sizes, whatever ad unit is chosen.
        val sizeList = arrayListOf(AdSizes.small, AdSizes.medium, AdSizes.large)
        // A missing key or a null entry leaves adUnit null, so slot, position and refreshTimer are
        // null and the lazy-load value falls back to true.
        val adUnit = adConfig[adUnitKey]?.adUnit
        // The slot is lowercased before sending, so "Top" and "top" are sent alike.
        val slot = adUnit?.slot?.lowercase()
        val position = adUnit?.adPosition
        val value = adUnit?.lazyLoad ?: true
        val refreshTimer = adUnit?.refreshRate?.toLong()
        val pageContext = PageContext2(
            appStoreBanner = appStoreBanner ?: "",
            placementType = placementType,
            sizeList = sizeList,
            refreshTimer = refreshTimer,
            slot = slot,
            categoryList = categoryList,
            brand = brand,
            searchTerm = searchTerm,
            position = position,
            POCValue = value,
            lazyLoadEnabled = lazyLoadEnabled,
            pcon = pcon,
            heroBanner = heroBanner
        )
        return AdRequestModel(appContext = appContext, pageContext = pageContext)
    }

}
