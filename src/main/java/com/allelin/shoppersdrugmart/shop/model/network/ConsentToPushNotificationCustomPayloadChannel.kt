/*
 * Consent channels, read and written by Moshi under their @Json names.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json

enum class ConsentToPushNotificationCustomPayloadChannel {
    @Json(name = "MOBILE APP")
    MOBILE_APP,
    @Json(name = "WEBAPP")
    WEBAPP,
}
