/*
 * Request body holding the consent purposes and a custom payload; optionalData may be left out and
 * then defaults to null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentToPushNotificationsRequest(
    val purposes: List<ConsentToPushNotificationPurpose>,
    val customPayload: ConsentToPushNotificationCustomPayload,
    val optionalData: ConsentToPushNotificationOptionalData? = null
)
