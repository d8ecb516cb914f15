/*
 * Holds one holiday's date, description, and opening and closing hours, all as non-null strings.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DRxHolidayHoursResponse(
    val closingHour: String,
    val date: String,
    val holidayDescription: String,
    val openingHour: String
)
