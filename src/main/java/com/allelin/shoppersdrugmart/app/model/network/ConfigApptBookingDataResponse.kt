/*
 * Holds a province code and a flu-service flag from JSON, both required with no defaults, and
 * copies them unchanged into ConfigApptBookingData.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigApptBookingData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigApptBookingDataResponse(
    val provinceCode: String,
    val isFluServiceEnabled: Boolean,
) {
    fun toAppModel(): ConfigApptBookingData = ConfigApptBookingData(
        provinceCode = provinceCode,
        isFluServiceEnabled = isFluServiceEnabled,
    )
}
