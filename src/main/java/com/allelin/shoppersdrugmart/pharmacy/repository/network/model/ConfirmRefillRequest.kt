/*
 * Defines the refill confirmation request body and converts network pickup-window and time-slot
 * models into UI pickup models. Dates are reformatted for display and start and end times are
 * converted to integer hours.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

const val CHANNEL_TYPE = "MOBILE_APP"

/**
 * This data class is used to keep the request of confirmed refill prescriptions
 * channelType is "MOBILE_APP" when not given; phoneNumber may be null.
 */
@JsonClass(generateAdapter = true)
data class ConfirmRefillRequest(
    val prescriptions: List<PrescriptionDataRequest>,
    val pickupWindow: Int,
    val phoneNumber: String?,
    val channelType: String = CHANNEL_TYPE,
    val email: String
)

fun PickupWindowSlot.toUISlot(): PickupSlot {
    /**
     * parse throws ParseException when date does not match year-month-day. Both formats use the
     * default locale, so the output is the weekday name, the abbreviated month and a two-digit
     * day.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    val date: Date = dateFormat.parse(this.date)
    val uiDateFormat: DateFormat = SimpleDateFormat("EEEE, MMM dd")
    return PickupSlot(
        id = this.id,
        date = uiDateFormat.format(date),
        timeSlots = this.timeSlots?.map { it.toUIPickupTime() } as ArrayList<PickupTime>?,
    )
}

/**
 * Copies id unchanged and converts startTime and endTime with toInt() into startHour and endHour.
 */
fun PickupTimeSlot.toUIPickupTime(): PickupTime =
    PickupTime(
        id = this.id,
        startHour = this.startTime.toInt(),
        endHour = this.endTime.toInt(),
    )
