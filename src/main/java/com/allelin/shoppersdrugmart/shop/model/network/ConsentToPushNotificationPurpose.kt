/*
 * Holds one consent purpose: a required name, status and list of uses, with expiryDate defaulting
 * to null when absent.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentToPushNotificationPurpose(
  val name: String,
  val expiryDate: String? = null,
  val purposeUse: List<ConsentToPushNotificationPurposeUse>,
  val status: ConsentToPushNotificationPurposeStatus,
)
