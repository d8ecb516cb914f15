/*
 * Holds the parsed minimum and current version entries of an update config and converts both into
 * the app's ConfigUpdate, each through its own toAppModel.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigUpdate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigUpdateResponse(
    @Json(name = "minimumVersion") val minimumVersion: ConfigUpdateVersionResponse,
    @Json(name = "currentVersion") val currentVersion: ConfigUpdateVersionResponse,
) {
    /**
     * minimumVersion feeds the minVersion parameter.
     */
    fun toAppModel(): ConfigUpdate {
        return ConfigUpdate(
            minVersion = minimumVersion.toAppModel(),
            currentVersion = currentVersion.toAppModel()
        )
    }
}
