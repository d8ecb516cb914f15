/*
 * Holds the OneTrust enabled flag read from JSON, defaulting to false, and maps it to
 * ConfigOneTrust.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonClass
import app.model.ConfigOneTrust

@JsonClass(generateAdapter = true)
data class ConfigOneTrustResponse(
    val isOneTrustEnabled: Boolean = false
) {
    fun toAppModel() = ConfigOneTrust(
        isOneTrustEnabled
    )
}
