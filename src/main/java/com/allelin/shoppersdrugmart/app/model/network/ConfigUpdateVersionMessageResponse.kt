/*
 * Holds optional English and French message texts read from the en and fr keys and maps them to
 * ConfigMessage, turning null into an empty string.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigUpdateVersionMessageResponse(
    @Json(name = "en") val english: String?,
    @Json(name = "fr") val french: String?,
) {
    fun toAppModel(): ConfigMessage {
        return ConfigMessage(
            english = english.orEmpty(),
            french = french.orEmpty()
        )
    }
}
