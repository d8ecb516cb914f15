package com.allelin.shoppersdrugmart.shop.model.network

import kj.b_2

/**
 * Only email may be null; every other field must hold a value.
 */
data class GooglePayResponse(
    @field:b_2("apiVersion")
    val apiVersion : Int,
    @field:b_2("apiVersionMinor")
    val apiVersionMinor : Int,
    @field:b_2("email")
    val email : String?,
    @field:b_2("paymentMethodData")
    val paymentMethodData: PaymentMethodData
)
