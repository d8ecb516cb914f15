package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

/**
 * Omitted keys take these defaults: refreshTimer 0, lazyLoad and forecasting false, everything
 * else null.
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
