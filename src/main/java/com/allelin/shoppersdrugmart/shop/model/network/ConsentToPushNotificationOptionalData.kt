package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data for the registration of the consent to the push notifications
 */
@JsonClass(generateAdapter = true)
data class ConsentToPushNotificationOptionalData(
  @Json(name = "FirstName")
  val firstName: String,
  @Json(name = "LastName")
  val lastName: String,
  @Json(name = "PostalCodeFSA")
  val postalCodeFSA: String,
  @Json(name = "EmailAddress")
  val emailAddress: String,
  @Json(name = "PhoneNumber")
  val phoneNumber: String,
  @Json(name = "MobileNumber")
  val mobileNumber: String,
)
