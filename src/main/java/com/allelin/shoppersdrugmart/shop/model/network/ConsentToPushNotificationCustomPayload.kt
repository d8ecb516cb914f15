/*
 * Carries a push-notification consent record: consentType must be given, while every other field
 * defaults to null and may be left out when constructing it.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentToPushNotificationCustomPayload(
    val consentType: ConsentToPushNotificationCustomPayloadConsentType,
    val channel: ConsentToPushNotificationCustomPayloadChannel? = null,
    val shortCode: String? = null,
    val messageText: String? = null,
    val lobId: String? = null,
    val metadata: String? = null,
    val deletionRequestDate: String? = null,
    val profileAnonymizationDate: String? = null
)
