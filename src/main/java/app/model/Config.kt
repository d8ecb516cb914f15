/*
 * Holds the top-level remote config: update and feature settings, per-province booking flags read
 * from flu_booking_data, and the coach mark list.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Config(
    val update: ConfigUpdate,
    val feature: ConfigFeature,
    @SerializedName("flu_booking_data")
    val appointmentBookingData: List<ConfigApptBookingData>,
    val coachMarkData: ConfigCoachMark
)
