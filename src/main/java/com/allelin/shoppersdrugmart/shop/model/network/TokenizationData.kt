/*
 * Gson maps the JSON keys token and type onto these strings.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.google.gson.annotations.SerializedName

data class TokenizationData(
    @SerializedName("token")
    val token: String,

    @SerializedName("type")
    val type: String
)
