/*
 * Pairs an integer version with its message and converts both to ConfigVersion, the message
 * through its own toAppModel.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigVersion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigUpdateVersionResponse(
    @Json(name = "version") val version: Int,
    @Json(name = "message") val message: ConfigUpdateVersionMessageResponse
) {
    fun toAppModel(): ConfigVersion {
        return ConfigVersion(
            version = version,
            message = message.toAppModel()
        )
    }
}
