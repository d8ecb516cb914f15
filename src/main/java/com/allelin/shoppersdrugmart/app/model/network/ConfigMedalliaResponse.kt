/*
 * Holds the Medallia alwaysOn flag read from JSON, defaulting to false, and maps it to
 * ConfigMedalliaAlwaysOn.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonClass
import app.model.ConfigMedalliaAlwaysOn

@JsonClass(generateAdapter = true)
data class ConfigMedalliaResponse(
    val alwaysOn: Boolean = false
) {
    fun toAppModel() = ConfigMedalliaAlwaysOn(
        alwaysOn
    )
}
