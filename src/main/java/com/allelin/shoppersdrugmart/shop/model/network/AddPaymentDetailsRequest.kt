/*
 * Request body for adding payment details, sent with an AddPaymentAddressRequest nested as the
 * billing address and serialized by Moshi.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPaymentDetailsRequest(
    val accountHolderName: String,
    val saved: Boolean,
    val defaultPayment: Boolean,
    val billingAddress: AddPaymentAddressRequest,
    val transientToken: String,
    val pcfMastercard: Boolean
)
