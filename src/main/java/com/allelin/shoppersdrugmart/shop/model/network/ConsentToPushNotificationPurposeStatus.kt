/*
 * Consent states of a purpose, each mapped by @Json to its exact wire string, for example "NOT
 * GIVEN".
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json

enum class ConsentToPushNotificationPurposeStatus {
    @Json(name = "CONFIRMED")
    CONFIRMED,

    @Json(name = "WITHDRAWN")
    WITHDRAWN,

    @Json(name = "PENDING")
    PENDING,

    @Json(name = "NOT GIVEN")
    NOT_GIVEN
}
