/*
 * Maps the promotion type names found in JSON to constants, using the @Json names that Moshi's
 * enum handling reads.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json

enum class PromotionType {
    @Json(name = "Optimum Promotion")
    OPTIMUM_PROMOTION,

    @Json(name = "Purchase with Purchase")
    PURCHASE_WITH_PURCHASE,

    @Json(name = "Free gift with product")
    GIFT_WITH_PURCHASE,

    @Json(name = "Free shipping")
    FREE_SHIPPING,

    @Json(name = "Free sample")
    FREE_SAMPLE,

    @Json(name = "Percentage discount")
    PERCENTAGE_DISCOUNT,

    @Json(name = "Buy X get Y free")
    BOGO,

    UNKNOWN
}
