/*
 * Models the request body for adding a saved payment method, carrying card details, a transient
 * token, the billing address, optional digital-wallet fields and the verification outcome,
 * serialized to JSON with Moshi.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter; the nullable digital-payment fields and pcfMastercard default
 * to null, so callers may omit them.
 */
@JsonClass(generateAdapter = true)
data class AddGlobalPaymentDetailsRequest(
    val accountHolderName: String,
    val billingAddress: AddGlobalPaymentAddressRequest,
    val defaultPayment: Boolean,
    val digitalPaymentCardType: String? = null,
    val digitalPaymentDeviceDigits: String? = null,
    val digitalPaymentMethod: String? = null,
    val digitalPaymentToken: String? = null,
    val isDigitalPayment: Boolean,
    val pcfMastercard: Boolean? = null,
    val saved: Boolean,
    val transientToken: String,
    val cardType: String,
    val numberLength: Int,
    val paymentMethod: String,
    val first6Digits: String,
    val last4Digits: String,
    val expiryMonth: String,
    val expiryYear: String,
    val paymentProvider: String,
    val verificationData: GlobalPaymentVerificationData,
    val verificationResult: Boolean,
    val paymentMethodAdditionAuthStatus: String,
    val paymentMethodAdditionAuthReason: String
)

/**
 * Top-level constant, referenced without a class qualifier.
 */
const val PAYMENT_METHOD_CREDIT_CARD = "CREDIT_CARD"
