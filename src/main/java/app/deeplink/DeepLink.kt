/*
 * Models each navigation target a deep link can name as a closed set: screens that need no data
 * are singleton objects, and screens that need data are classes that carry it. Each case exposes
 * optional analytics data through the base property. Only ProductDetail, ProductList, Empty and
 * FrontShop can pass a non-null value; every other case fixes it to null.
 */
package app.deeplink

import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

sealed class DeepLink(val analyticsData: DeeplinkAnalyticsData?) {
    constructor() : this(null)

    object Pharmacy : DeepLink(null)
    object Offers : DeepLink(null)
    object RefillRequest : DeepLink(null)
    object Prescriptions : DeepLink(null)
    object SecurityChallenge : DeepLink(null)
    object AccountLocked : DeepLink(null)
    object OffersListing : DeepLink(null)
    object Dashboard : DeepLink(null)
    object Flyer : DeepLink(null)
    object LoginDashboard : DeepLink(null)
    object StoreLocator : DeepLink(null)
    object AllBrands : DeepLink(null)

    class ProductDetail(val productCode: String, analyticsData: DeeplinkAnalyticsData?) : DeepLink(analyticsData)
    class ProductList(val inputData: ProductListPageInputData, analyticsData: DeeplinkAnalyticsData?) : DeepLink(analyticsData) {
        // Lets callers without analytics data build a list link, and the base value is then null.
        constructor(inputData: ProductListPageInputData): this(inputData, null)
    }
    class WebView2(val url: String): DeepLink(null)
    class Department(val departmentId: String, val departmentName: String): DeepLink(null)
    class Empty(analyticsData: DeeplinkAnalyticsData?): DeepLink(analyticsData)
    class FrontShop(analyticsData: DeeplinkAnalyticsData?): DeepLink(analyticsData)
}
