/*
 * Describes an ad slot configuration parsed from JSON and turns it, together with a
 * CustomerContext, into the ads library's AdRequestModel. mapToRequestModel copies page-level
 * fields from the request into a PageContext2, applying defaults and converting types. It then
 * copies customer-level fields into an AppContext, and the two contexts together form the returned
 * model.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass
import ads.request.AdRequestModel
import ads.request.AppContext
import ads.request.LdAdSize
import ads.request.PageContext2
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext

/**
 * Every field has a default, so a JSON object with none of these keys still parses into a usable
 * instance.
 */
@JsonClass(generateAdapter = true)
data class AdRequestData(
    val position: Int? = null,
    val slot: String? = null,
    val refreshTimer: Int = 0,
    val lazyLoad: Boolean = false,
    val forecasting: Boolean = false,
    val sizeList: SizeList? = null,
    val nav: String? = null,
    val placementType: String? = null,
    val appStoreBanner: String? = null,
    val shoppingType: String? = null,
    val brand: String? = null,
    val productCode: String? = null,
    val referrer: String? = null,
    val searchTerm: String? = null,
    val categoryList: String? = null,
    val adType: String? = null,
)

private const val DEFAULT_PLACEMENT = "clp"
private const val JOE_FRESH_NAV = "jf"

/**
 * Maps [AdRequestData] to [AdRequestModel]
 *
 * This function transforms the given [AdRequestData] into an [AdRequestModel].
 * It extracts required app and page context information from [customerContext] and the current [AdRequestData] instance.
 * Handles nullable and optional values, providing defaults where necessary.
 *
 * @param customerContext The [CustomerContext] containing app-level customer information.
 * @return A fully constructed [AdRequestModel] instance.
 */
fun AdRequestData.mapToRequestModel(customerContext: CustomerContext): AdRequestModel {
    // The banner value sent in the page context comes from the customer context, not from this
    // request's appStoreBanner field.
    val adBannerId = customerContext.adBannerId
    // A null placement type falls back to DEFAULT_PLACEMENT.
    val placementType = placementType ?: DEFAULT_PLACEMENT
    // Each app size is converted to Float and then truncated to Int, so a width of 250.9 becomes
    // 250; a missing sizeList or app list yields an empty list.
    val sizeList = sizeList?.app?.map { LdAdSize(it.width.toFloat().toInt(), it.height.toFloat().toInt(), it.type) } ?: listOf<LdAdSize>()
    // Widened to Long for PageContext2, and the default of 0 carries through unchanged.
    val refreshTimer = refreshTimer.toLong()
    val slot = slot
    val categoryList = categoryList
    val productCode = productCode
    val brand = brand
    val shoppingType = shoppingType
    val searchTerm = searchTerm
    // Becomes true only when nav exactly equals JOE_FRESH_NAV; null or any other value gives
    // false.
    val isJoeFreshNav = nav == JOE_FRESH_NAV
    // A null position stays null, otherwise 3 becomes "3".
    val position = position?.toString()
    val forecasting = forecasting
    val lazyLoad = lazyLoad

    val pageContext = PageContext2(
        appStoreBanner = adBannerId,
        placementType = placementType,
        sizeList = sizeList,
        refreshTimer = refreshTimer,
        slot = slot,
        categoryList = categoryList,
        productCode = productCode,
        brand = brand,
        shoppingType = shoppingType,
        searchTerm = searchTerm,
        nav = isJoeFreshNav,
        position = position,
        forecasting = forecasting,
        lazyLoad = lazyLoad
    )

    val cartId = customerContext.cartId
    val walletId = customerContext.walletId
    val storeId = customerContext.storeId
    val aamuuid = customerContext.aamuuid
    val displayTestAds = customerContext.displayTestAds
    val homeStoreBanners = customerContext.homeStoreBanners
    val app = customerContext.app
    val ppid = customerContext.ppid

    // Built only from customer context values, with displayTestAds passed as isTestAd and app
    // passed as appName.
    val appContext = ads.request.AppContext(
        cartId = cartId,
        walletId = walletId,
        storeId = storeId,
        aamuuid = aamuuid,
        isTestAd = displayTestAds,
        appName = app,
        homeStoreBanners = homeStoreBanners,
        ppid = ppid
    )

    return ads.request.AdRequestModel(
        appContext = appContext,
        pageContext = pageContext
    )
}
