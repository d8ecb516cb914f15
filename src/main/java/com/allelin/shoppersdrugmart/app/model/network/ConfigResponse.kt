/*
 * Holds the network config payload and turns it into the app Config, converting each nested
 * response and each appointment booking entry.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.Config
import app.model.ConfigCoachMark

@JsonClass(generateAdapter = true)
data class ConfigResponse(
    @Json(name = "update")
    val update: ConfigUpdateResponse,
    @Json(name = "feature")
    val feature: ConfigFeatureResponse,
    @Json(name = "appointmentBookingData")
    val appointmentBookingData: List<ConfigApptBookingDataResponse>,
    @Json(name = "coachMarkData")
    val coachMarkData: ConfigCoachMarkDataResponse?

) {
    /**
     * A missing coachMarkData becomes a ConfigCoachMark with an empty list, so the app model gets
     * an empty coach-mark list rather than null.
     */
    fun toAppModel(): Config = Config(
        update.toAppModel(),
        feature.toAppModel(),
        appointmentBookingData.map { apptBookingDataResponse ->
            apptBookingDataResponse.toAppModel()
        },
        coachMarkData?.toAppModel() ?: ConfigCoachMark(emptyList())
    )
}
