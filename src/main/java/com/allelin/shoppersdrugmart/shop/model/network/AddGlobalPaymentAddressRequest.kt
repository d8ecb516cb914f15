/*
 * Holds the JSON request body for adding a payment address, with the country and region as nested
 * request objects. Only the name, street, town, postal code, country, region and default flag must
 * be given, and line2 may be null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter for this class, so the Kotlin defaults and nullability apply when
 * JSON is read into it.
 */
@JsonClass(generateAdapter = true)
data class AddGlobalPaymentAddressRequest(
    val companyName: String? = null,
    val country: CountryPaymentRequest,
    val defaultAddress: Boolean,
    val email: String? = null,
    val firstName: String,
    val formattedAddress: String? = null,
    val id: String? = null,
    val lastName: String,
    val line1: String,
    val line2: String?,
    val pcoNumber: String? = null,
    val phone: String? = null,
    val postalCode: String,
    val region: GlobalRegionPaymentRequest,
    val shippingAddress: Boolean? = null,
    val title: String? = null,
    val titleCode: String? = null,
    val town: String,
    val visibleInAddressBook: Boolean? = null
)
