/*
 * Holds the PCO config flag read from JSON, defaulting to false, and converts it to ConfigPco.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigPco
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigPcoResponse (

    val pcInsider: Boolean = false,

    ) {

    fun toAppModel() = ConfigPco(
        pcInsider
    )
}
