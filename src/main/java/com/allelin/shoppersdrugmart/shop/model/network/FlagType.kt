/*
 * Lists flag reasons as an enum. Moshi reads and writes each constant by the lowercase snake_case
 * string in its @Json annotation, not by its Kotlin name.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json

enum class FlagType{
    @Json(name = "profane")
    PROFANE,

    @Json(name = "wrong_product")
    WRONG_PRODUCT,

    @Json(name = "spam")
    SPAM,

    @Json(name = "duplicate")
    DUPLICATE,

    @Json(name = "copyright")
    COPYRIGHT,

    @Json(name = "not_review")
    NOT_REVIEW,

    @Json(name = "customer_image")
    CUSTOMER_IMAGE,

    @Json(name = "other")
    OTHER
}
