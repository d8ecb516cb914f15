/*
 * Gson-mapped payment method data whose four JSON keys, set by SerializedName, equal the property
 * names.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.google.gson.annotations.SerializedName

data class PaymentMethodData(
    @SerializedName("description")
    val description: String,
    @SerializedName("info")
    val info: Info,
    @SerializedName("tokenizationData")
    val tokenizationData: TokenizationData,
    @SerializedName("type")
    val type: String
)
