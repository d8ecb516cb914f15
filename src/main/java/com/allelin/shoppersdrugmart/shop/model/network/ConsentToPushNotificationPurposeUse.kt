/*
 * Pairs a reason text with the usage options it covers; both fields are required.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentToPushNotificationPurposeUse(
    val reason: String,
    val options: List<ConsentToPushNotificationPurposeUseOptions>
)
