/*
 * Holds the Google Pay enable flag read from JSON, defaulting to false, and maps it to
 * ConfigGooglePay.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonClass
import app.model.ConfigGooglePay

@JsonClass(generateAdapter = true)
data class ConfigGooglePayResponse(
    val enable: Boolean = false
) {
    fun toAppModel() = ConfigGooglePay(
        enable
    )
}
