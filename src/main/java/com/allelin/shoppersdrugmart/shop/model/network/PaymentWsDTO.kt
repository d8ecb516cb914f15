/*
 * Describes a digital payment with its billing address as a JSON object. All seven fields are
 * required and non-null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentWsDTO(
    val digitalPaymentDeviceDigits:String,
    val accountHolderName:String,
    val digitalPaymentMethod:String,
    val digitalPaymentCardType:String,
    val digitalPaymentToken:String,
    val isDigitalPayment:Boolean,
    val billingAddress: BillingAddress,
)
