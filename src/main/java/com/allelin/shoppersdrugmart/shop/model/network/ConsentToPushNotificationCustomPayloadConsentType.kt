/*
 * Consent kinds, read and written by Moshi as lowercase express or implied.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json

enum class ConsentToPushNotificationCustomPayloadConsentType {
    @Json(name = "express")
    EXPRESS,
    @Json(name = "implied")
    IMPLIED,
}
