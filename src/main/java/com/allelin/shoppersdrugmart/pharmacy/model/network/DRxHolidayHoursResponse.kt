/*
 * Moshi-mapped holiday entry whose date and opening and closing hours all stay plain strings.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class DRxHolidayHoursResponse(
    val closingHour: String,
    val date: String,
    val holidayDescription: String,
    val openingHour: String
)
